/*
 * Hessian serializer type for Java 8 time values whose factory method and write method both throw
 * a RuntimeException naming this class and its class loader. The class declares no constructor, so
 * the implicit no-argument one still succeeds; the failure only appears once create or writeObject
 * runs.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;

public class Java8TimeSerializer<T> extends AbstractSerializer {

    /**
     * The type argument is never used, since the exception is thrown before the class object is
     * looked at.
     */
    static public <T> Java8TimeSerializer<T> create(Class<T> type) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.Java8TimeSerializer was loaded by ")
                        .append(Java8TimeSerializer.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * A Hessian output that hands an object to this serializer gets the exception, and nothing is
     * written to out before it is thrown.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.Java8TimeSerializer was loaded by ")
                        .append(Java8TimeSerializer.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
