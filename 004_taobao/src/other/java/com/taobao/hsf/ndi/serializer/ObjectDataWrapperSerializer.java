/*
 * Hessian serializer whose constructor and writeObject both throw a RuntimeException naming the
 * class loader that loaded this class. Because the constructor fails, no instance is ever
 * available to write an object.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;

public class ObjectDataWrapperSerializer extends AbstractSerializer {

    public ObjectDataWrapperSerializer() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializer was loaded by " + ObjectDataWrapperSerializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Whatever obj is, null included, the call ends in the same unchecked exception rather than an
     * IOException, so the declared checked type is never what a caller sees.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializer was loaded by " + ObjectDataWrapperSerializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
