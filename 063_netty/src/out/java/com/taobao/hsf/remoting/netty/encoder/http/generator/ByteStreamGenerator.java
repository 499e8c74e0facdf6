/*
 * Builds the octet-stream body. For ByteStream responses it wraps the application bytes in a
 * binary header that echoes the decoded request's id and codec type. JsonContent responses pass
 * their bytes through unchanged, and any other type gets an empty body.
 */
package com.taobao.hsf.remoting.netty.encoder.http.generator;

import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.hsf.remoting.netty.encoder.NettyByteBufferWrapper;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

import io.netty.buffer.ByteBuf;

public class ByteStreamGenerator extends AbstractGenerator {

    @Override
    public byte[] generate0(NettyHttpRpcResponse httpRpcResponse) {

        if (HttpRequestType.ByteStream.equals(httpRpcResponse.getRequestType())) {
            // With no decoded request there is no id or codec type to echo, so the body is empty.
            if (httpRpcResponse.decodedRequest() == null) return new byte[0];
            byte[] appResponse = httpRpcResponse.responseBytes();
            RpcRequest rpcRequest = httpRpcResponse.decodedRequest();
            long id = rpcRequest.getRequestID();
            // 20-byte protocol header followed by the response body
            int capacity = 20 + appResponse.length;
            byte [] bodyBytes = new byte[capacity];
            ByteBuf byteBuf = NettySharedHolder.byteBufAllocator.buffer(capacity);
            try {
                NettyByteBufferWrapper byteBufferWrapper = new NettyByteBufferWrapper(byteBuf);
                byteBufferWrapper.ensureCapacity(capacity);
                // The layout is three constant bytes, the status code, the codec type and three
                // zero bytes (8 bytes), then the 8-byte request id and the 4-byte body length,
                // which makes 20. A 100-byte response yields 120 bytes.
                byteBufferWrapper.writeByte((byte) 14);
                byteBufferWrapper.writeByte((byte) 1);
                byteBufferWrapper.writeByte((byte) 1);
                byteBufferWrapper.writeByte(httpRpcResponse.status().getCode());
                byteBufferWrapper.writeByte(rpcRequest.getCodecType());
                byteBufferWrapper.writeBytes(new byte[3]);
                byteBufferWrapper.writeLong(id);
                byteBufferWrapper.writeInt(appResponse.length);
                byteBufferWrapper.writeBytes(appResponse);
                // Reads every written byte back; capacity sized the array exactly, so it is filled
                // completely.
                byteBufferWrapper.readBytes(bodyBytes);
                return bodyBytes;
            } finally {
                // Released in finally, so the buffer goes back even if a write throws; the
                // returned array is separate from it.
                byteBuf.release();
            }

        } else if (HttpRequestType.JsonContent.equals(httpRpcResponse.getRequestType())) {

            // The bytes are sent unchanged, with no header.
            return httpRpcResponse.responseBytes();
        }

        return new byte[0];
    }

    @Override
    String contentType() {
        return "application/octet-stream";
    }

}
