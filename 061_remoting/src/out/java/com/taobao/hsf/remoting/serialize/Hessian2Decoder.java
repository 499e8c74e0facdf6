/*
 * Decodes Hessian 2 bytes into an object, either typed by requestType or untyped. Each call uses a
 * fresh Hessian2Input configured with the serializer factory from Codecs.
 */
package com.taobao.hsf.remoting.serialize;

import com.alibaba.dubbo.common.io.UnsafeByteArrayInputStream;
import com.taobao.hsf.com.caucho.hessian.io.Hessian2Input;

public class Hessian2Decoder implements Decoder {
    
    @Override
    public Object decode(byte[] bytes, Class<?> requestType) throws Exception {
        Hessian2Input input = new Hessian2Input(new UnsafeByteArrayInputStream(bytes));
        // The factory is set before readObject so the serializers from Codecs apply to this read.
        input.setSerializerFactory(Codecs.getHessain2SerializerFactory());
        Object resultObject = input.readObject(requestType);
        input.close();
        return resultObject;
    }

    @Override
    public Object decode(byte[] bytes) throws Exception {
        Hessian2Input input = new Hessian2Input(new UnsafeByteArrayInputStream(bytes));
        input.setSerializerFactory(Codecs.getHessain2SerializerFactory());
        Object resultObject = input.readObject();
        input.close();
        return resultObject;
    }
}
