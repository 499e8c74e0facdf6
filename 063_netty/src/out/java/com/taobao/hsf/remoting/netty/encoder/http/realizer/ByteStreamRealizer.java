/*
 * Decodes the body of a ByteStream request. It copies the content into a pooled buffer, reads the
 * first byte as a protocol type, looks the protocol up in ProtocolFactory and lets an RPCProtocol
 * decode the request. On success the RpcRequest is stored on the HTTP request and the method
 * returns true. An empty body, a non-RPC protocol, a null result or any exception returns false.
 */
package com.taobao.hsf.remoting.netty.encoder.http.realizer;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.ProtocolFactory;
import com.taobao.hsf.remoting.RpcRequest;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.hsf.remoting.netty.encoder.NettyByteBufferWrapper;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.protocol.Protocol;
import com.taobao.hsf.remoting.protocol.RPCProtocol;
import com.taobao.middleware.logger.Logger;

import io.netty.buffer.ByteBuf;

public class ByteStreamRealizer implements Realizer {

    private static Logger log = LoggerInit.LOGGER;

    @Override
    public boolean realize(NettyHttpRpcRequest httpRpcRequest) {

        byte[] content = httpRpcRequest.content();
        ByteBuf byteBuf = NettySharedHolder.byteBufAllocator.buffer(content.length).writeBytes(content);
        NettyByteBufferWrapper byteBufferWrapper = new NettyByteBufferWrapper(byteBuf);
        Object rpcRequest;
        try {
            rpcRequest = decodeByteStreamRequest(byteBufferWrapper);
        } catch (Exception e) {
            log.error("", "Realize post body fail.", e);
            return false;
        } finally {
            // Runs whether decoding succeeds or throws, and only after decoding has finished
            // reading the buffer.
            byteBuf.release();
        }
        if (rpcRequest != null) {
            httpRpcRequest.decodedRequest((RpcRequest) rpcRequest);
            return true;
        } else {
            return false;
        }
    }

    private Object decodeByteStreamRequest(ByteBufferWrapper wrapper) throws Exception {
        int originPos = wrapper.readerIndex();
        if (wrapper.readableBytes() < 1) {
            // An empty body yields null, which realize reports as failure.
            wrapper.setReaderIndex(originPos);
            return null;
        }

        byte type = wrapper.readByte();
        Protocol protocol = ProtocolFactory.instance.getProtocol(type);
        // A type with no protocol gives null, and instanceof rejects that as well.
        if (!(protocol instanceof RPCProtocol)) {
            log.warn("Unsupported protocol type: " + type);
            return null;
        }

        // originPos is the index of the type byte, passed along with the wrapper, which is now
        // positioned just after that byte.
        return protocol.decode(wrapper, originPos);
    }

}
