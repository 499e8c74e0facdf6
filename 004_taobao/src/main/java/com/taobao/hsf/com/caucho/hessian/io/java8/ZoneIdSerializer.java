/*
 * Hessian serializer type for zone ids in which the constructor, the static accessor and the write
 * method all throw a RuntimeException naming this class and its class loader. The accessor never
 * reaches the constructor, and the constructor always fails, so neither path yields an instance.
 * Writing a zone id through this serializer therefore stops with the exception before any output
 * is produced.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;

public class ZoneIdSerializer extends AbstractSerializer {

    /**
     * Every way of creating this serializer runs this constructor, including a subclass
     * constructor that calls super, so each one fails here.
     */
    public ZoneIdSerializer() {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZoneIdSerializer was loaded by ")
                        .append(ZoneIdSerializer.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * No shared instance is kept or returned; the accessor throws directly, with the same message
     * the constructor builds.
     */
    public static ZoneIdSerializer getInstance() {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZoneIdSerializer was loaded by ")
                        .append(ZoneIdSerializer.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Nothing is written to out before the throw, so a Hessian stream that reaches this call is
     * left without the value for obj.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZoneIdSerializer was loaded by ")
                        .append(ZoneIdSerializer.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
