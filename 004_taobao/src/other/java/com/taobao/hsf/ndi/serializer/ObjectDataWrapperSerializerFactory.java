/*
 * Hessian serializer factory whose constructor and both lookups throw a RuntimeException naming
 * the class loader that loaded this class and saying a container loader was expected. Because
 * construction fails, no instance can be handed to Hessian, so neither lookup is ever consulted
 * for any class.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.HessianProtocolException;
import com.caucho.hessian.io.Serializer;

public class ObjectDataWrapperSerializerFactory extends AbstractSerializerFactory {

    public ObjectDataWrapperSerializerFactory() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializerFactory was loaded by " + ObjectDataWrapperSerializerFactory.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /* (non-Javadoc)
	 * @see com.caucho.hessian.io.AbstractSerializerFactory#getDeserializer(java.lang.Class)
	 */
    @Override
    public Deserializer getDeserializer(Class factoryClass) throws HessianProtocolException {
        // Throws for every class argument, so a caller cannot tell unsupported types from
        // supported ones by a null result.
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializerFactory was loaded by " + ObjectDataWrapperSerializerFactory.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Serializer getSerializer(Class cl) throws HessianProtocolException {
        // getSerializer also throws before comparing cl with any type, so arrays, plain objects
        // and null all get the same exception.
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializerFactory was loaded by " + ObjectDataWrapperSerializerFactory.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
