/*
 * Encodes a single result or a parameter array through a transformer named by the caller and
 * fetched from CustomizedSerializerHelper. The plain Encoder method has no name to look up, so it
 * throws UnsupportedOperationException.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.hsf.CustomizedSerializerHelper;

public class CustomizedEncoder implements Encoder {

    @Override
    public byte[] encode(Object arg) throws Exception {
        throw new UnsupportedOperationException();
    }

    public byte[] encode(Object arg, String transformerName) throws Exception {
        return CustomizedSerializerHelper.getTransformer(transformerName).encodeResult(arg);
    }

    public byte[][] encode(Object[] args, String transformerName) throws Exception {
        return CustomizedSerializerHelper.getTransformer(transformerName).encodeParameters(args);
    }

}
