/*
 * Decodes results and parameter arrays by delegating to a transformer that
 * CustomizedSerializerHelper looks up by name. The two Decoder interface methods take no
 * transformer name and throw UnsupportedOperationException, so callers must use the overloads that
 * take a name.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.hsf.CustomizedSerializerHelper;

public class CustomizedDecoder implements Decoder {

    @Override
    public Object decode(byte[] bytes, Class<?> type) throws Exception {
        throw new UnsupportedOperationException();
    }

    public Object decode(byte[] bytes, String transformerName) throws Exception {
        return CustomizedSerializerHelper.getTransformer(transformerName).decodeResult(bytes);
    }

    public Object[] decode(byte[][] bytes, String transformerName) throws Exception {
        return CustomizedSerializerHelper.getTransformer(transformerName).decodeParameters(bytes);
    }

    @Override
    public Object decode(byte[] bytes) throws Exception {
        throw new UnsupportedOperationException();
    }

}
