/*
 * Receives request packets from a client stream and hands each one to the ClientServiceProcessor,
 * running it on the executor that processor picks for the packet's service. On the worker thread,
 * the protocol-specific factory turns the packet into an Invocation, and the stream is saved in a
 * thread-local. The processor then replies through an RpcOutput that wraps the stream. There are
 * two failure paths, and each writes an RPCResult straight back on the same stream: one when
 * handing the task to the executor throws, and one when anything inside the worker throws.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ClientServiceProcessor;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RpcOutput;
import com.taobao.hsf.io.server.ClientServiceHandler;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.Executor;

public class HSFClientHandler implements ClientServiceHandler<HSFRequestPacket> {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Looked up once for each handler instance from the service container; it supplies both the
     * per-service executor and the request handling.
     */
    private ClientServiceProcessor processor = HSFServiceContainer.getInstance(ClientServiceProcessor.class);

    @Override
    public void process(final HSFRequestPacket packet, final ClientStream clientStream) {
        String serviceUniqueName = packet.serviceUniqueName();
        try {
            Executor executor = processor.executor(serviceUniqueName);
            // Decoding and handling run on the executor rather than the calling thread; if execute
            // itself throws, control goes to the outer catch instead.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ApplicationModelFactory.setCurrentApplication();
                        Invocation invocation = PacketFactorySelector.getInstance().select(packet.protocolType()).serverGet
                            (packet, clientStream);
                        // Set after decoding and before handleRequest, so code run by the
                        // processor can reach the stream under this key.
                        ThreadLocalUtil.set("IO_STREAM_CLIENT_KEY",clientStream);
                        processor.handleRequest(invocation, new RpcOutput(invocation, clientStream));
                    } catch (Throwable e) {
                        if (LOGGER.isErrorEnabled()) {
                            LOGGER.error("HSF-0037", "decode error on channel " + clientStream, e);
                        }
                        processSerializationError(packet, clientStream);
                    }
                }
            });
        } catch (Throwable t) {
            // This path runs on the calling thread, because the task never started.
            ApplicationModelFactory.setApplication(packet.serviceUniqueName());
            if (LOGGER.isErrorEnabled()) {
                LOGGER.error("HSF-0027", "Local HSF thread pool is full." + t.getMessage());
            }
            RPCResult rpcResult = new RPCResult();
            rpcResult.setHsfResponse(new HSFResponse());
            rpcResult.setStatus(ResponseStatus.THREADPOOL_BUSY.getCode());
            rpcResult.setErrorMsg(ResponseStatus.THREADPOOL_BUSY.getMessage());
            // Echoing the request id, protocol type and serialize type lets the peer match this
            // busy reply to its pending request and decode it.
            rpcResult.getResponseContext().setRequestId(packet.requestId());
            rpcResult.getResponseContext().setProtocolType(packet.protocolType());
            rpcResult.getResponseContext().setSerializeType(packet.serializeType());
            clientStream.write(rpcResult);
        }
    }

    /**
     * Builds an error result carrying the packet's request id, protocol and serialize type, and
     * writes it to the given stream.
     */
    private void processSerializationError(HSFRequestPacket packet,Stream stream){
        RPCResult rpcResult = new RPCResult();
        rpcResult.setHsfResponse(new HSFResponse());
        rpcResult.setErrorMsg(ResponseStatus.SERVER_SERIALIZE_ERROR.getMessage());
        rpcResult.setStatus(ResponseStatus.SERVER_SERIALIZE_ERROR.getCode());
        rpcResult.getResponseContext().setProtocolType(packet.protocolType());
        rpcResult.getResponseContext().setRequestId(packet.requestId());
        rpcResult.getResponseContext().setSerializeType(packet.serializeType());
        stream.write(rpcResult);
    }

    /**
     * Fixed protocol identifier reported by this handler.
     */
    public byte protocolType() {
        return 14;
    }
}
