/*
 * Encodes and decodes an RPC response as a single object through DefaultSerializationUtil, using
 * the same protocol codes.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HSFResponseSerialization implements NamedCustomSerialization<HSFResponse> {
    @Override
    public HSFResponse deserialize(InputStream inputStream, byte protocol) throws IOException {
        return (HSFResponse) DefaultSerializationUtil.deserialize(inputStream, protocol);
    }

    @Override
    public void serialize(HSFResponse response, byte protocol, OutputStream outputStream) throws IOException {
        // Encoding into an in-memory buffer that starts at 4096 bytes means outputStream gets the
        // bytes in one write, and the close in the Java branch closes only the buffer.
        UnsafeByteArrayOutputStream byteBuffer = new UnsafeByteArrayOutputStream(4096);
        DefaultSerializationUtil.serialize(response, protocol, byteBuffer);
        byteBuffer.writeTo(outputStream);
    }

    @Override
    public String getName() {
        return HSFResponse.class.getName();
    }
}
