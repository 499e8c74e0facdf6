/*
 * Extends Hessian's AbstractDeserializer, but the constructor and every overridden method throw a
 * RuntimeException whose message reports the class loader that loaded this class. Because the
 * constructor throws, no instance comes out of a normal construction, so the read methods are only
 * reached if an instance is obtained some other way.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class AliEnumDeserializer extends AbstractDeserializer {

    public AliEnumDeserializer(Class<?> cl) {
        // The condition is always true, so every construction throws; the message concatenates
        // getClassLoader(), which prints null when the bootstrap loader defined the class.
        if (true)
            throw new RuntimeException(
                    "com.taobao.hsf.serialize.hessian.AliEnumDeserializer was loaded by "
                            + AliEnumDeserializer.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class<?> getType() {
        // Throws instead of returning a class, so a caller never learns a target type from this
        // deserializer.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumDeserializer was loaded by "
                        + AliEnumDeserializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readMap(AbstractHessianInput in) throws IOException {
        // RuntimeException is unchecked, so it escapes handlers that catch only the declared
        // IOException.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumDeserializer was loaded by "
                        + AliEnumDeserializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readObject(AbstractHessianInput in, String[] fieldNames) throws IOException {
        // The input and fieldNames are never read; the same unchecked exception is thrown before
        // either is touched.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumDeserializer was loaded by "
                        + AliEnumDeserializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
