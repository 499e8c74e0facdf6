/*
 * Plugs into Hessian as an AbstractSerializerFactory, but the constructor and both lookup methods
 * throw a RuntimeException carrying the loading class loader in its message. Loading the class
 * itself succeeds because there is no static initializer; the failure comes at the first
 * construction.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.HessianProtocolException;
import com.caucho.hessian.io.Serializer;

public class AliEnumSerializerFactory extends AbstractSerializerFactory {
    public AliEnumSerializerFactory() {
        // The always-true guard makes every construction fail, so no caller ever gets a usable
        // factory from this constructor.
        if (true)
            throw new RuntimeException(
                    "com.taobao.hsf.serialize.hessian.AliEnumSerializerFactory was loaded by "
                            + AliEnumSerializerFactory.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Serializer getSerializer(Class cl) throws HessianProtocolException {
        // The RuntimeException is unchecked and is not a HessianProtocolException, so handlers for
        // the declared exception do not catch it.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumSerializerFactory was loaded by "
                        + AliEnumSerializerFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Deserializer getDeserializer(Class cl) throws HessianProtocolException {
        // Deserializer lookup behaves the same way, and the class argument cl is never read.
        throw new RuntimeException(
                "com.taobao.hsf.serialize.hessian.AliEnumSerializerFactory was loaded by "
                        + AliEnumSerializerFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
