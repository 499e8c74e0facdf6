package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.HessianProtocolException;
import com.caucho.hessian.io.Serializer;
import com.taobao.hsf.ndi.model.ObjectDataWrapper;

/**
 * Hessian serializers of {@link ObjectDataWrapper} and arrays of it; reading needs none, since the
 * data name the wrapped classes.
 */
public class ObjectDataWrapperSerializerFactory extends AbstractSerializerFactory {

    @Override
    public Deserializer getDeserializer(Class factoryClass) throws HessianProtocolException {
        return null;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Serializer getSerializer(Class cl) throws HessianProtocolException {
        if (ObjectDataWrapper.class == cl) {
            return new ObjectDataWrapperSerializer();
        }
        if (ObjectDataWrapper[].class == cl) {
            return new ObjectDataWrapperArraySerializer();
        }
        return null;
    }
}
