/*
 * Extends Hessian's AbstractSerializer yet writes nothing: both the constructor and writeObject
 * throw a RuntimeException naming the class loader that loaded this class, so any attempt to build
 * or use it fails at once.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;

public class AliEnumSerializer extends AbstractSerializer {

    public AliEnumSerializer(Class<?> cl) {
        if (true)
            throw new RuntimeException(
                    "com.taobao.hsf.serialize.hessian.AliEnumSerializer was loaded by "
                            + AliEnumSerializer.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        // Nothing is written to out before the throw, so the output stream is left as it was.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumSerializer was loaded by "
                        + AliEnumSerializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
