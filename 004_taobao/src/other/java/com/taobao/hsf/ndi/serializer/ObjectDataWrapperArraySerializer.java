/*
 * Hessian serializer for arrays, whose constructor, writeObject and static main all throw a
 * RuntimeException naming the class loader that loaded this class. The static main needs no
 * instance, so running this class directly reaches the throw at once. Every other path is blocked
 * by the constructor.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;

public class ObjectDataWrapperArraySerializer extends AbstractSerializer {

    public ObjectDataWrapperArraySerializer() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperArraySerializer was loaded by " + ObjectDataWrapperArraySerializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * writeObject declares IOException, but the exception raised is unchecked, so output error
     * handling built around IOException does not apply.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperArraySerializer was loaded by " + ObjectDataWrapperArraySerializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any arguments, including none, produce the same exception, which the JVM reports as uncaught
     * in the main thread.
     */
    public static void main(String[] args){
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperArraySerializer was loaded by " + ObjectDataWrapperArraySerializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
