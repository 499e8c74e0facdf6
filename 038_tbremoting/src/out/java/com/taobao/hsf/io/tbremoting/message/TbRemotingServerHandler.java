/*
 * Handles decoded protocol-13 requests on the server by handing each one to the executor of the
 * "hsf" request processor. On the worker thread it switches the context class loader to one chosen
 * for the provider and turns the packet into an invocation. Heartbeats are answered directly, and
 * other calls go to the processor with an output bound to the stream. An exception inside the task
 * sends a BAD_RESPONSE reply, and a failed submit sends THREADPOOL_BUSY. Each reply copies the
 * packet's request id, protocol and serialization type so that the client can match it.
 */
package com.taobao.hsf.io.tbremoting.message;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.InvocationType;
import com.taobao.hsf.io.PacketFactorySelector;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.io.ResponseContext;
import com.taobao.hsf.io.RpcOutput;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rpc.HSFInboundRpcInvocation;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.hsf.util.InvocationUtil;
import com.taobao.middleware.logger.Logger;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Invocation;

@Activate
public class TbRemotingServerHandler implements ServerHandler<TbRemotingRequestPacket>{
  private static Logger LOGGER = LoggerInit.LOGGER;

  /**
   * Looked up when the handler is created; setProcessor can replace it afterwards.
   */
  private RequestProcessor processor = ExtensionLoader.getExtensionLoader(RequestProcessor.class).getExtension("hsf");

  public byte protocolType() {
    return 13;
  }

  @Override
  public void process(TbRemotingRequestPacket packet, ServerStream serverStream) {
    try {
      processor.executor().execute(() -> {
          // The worker's own loader is saved so the finally block can restore it; pool threads are
          // reused, so the provider's loader would otherwise carry over into the next task.
          ClassLoader tccl = Thread.currentThread().getContextClassLoader();
          try {
            ClassLoader classLoader = ClassLoaderUtil.findCandidateClassloaderFromProvider();
            ClassLoaderUtil.switchContextLoader(classLoader);

            // The factory is chosen by the packet's protocol type, 13, and builds the invocation
            // from the packet and the stream.
            Invocation invocation = PacketFactorySelector.getInstance()
              .select(packet.protocolType()).serverGet(packet, serverStream);

            // A heartbeat gets a reply carrying only the context and the HEART_BEAT type, and the
            // processor is never called.
            if (InvocationUtil.getInvocationType(invocation) == InvocationType.HEART_BEAT) {
              HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
              ResponseContext responseContext = new ResponseContext();
              responseContext.setRequestId(packet.requestId());
              responseContext.setProtocolType(packet.protocolType());
              responseContext.setSerializeType(packet.serializeType());
              hsfOutboundRpcResult.setContext(responseContext);
              hsfOutboundRpcResult.setInvocationType(InvocationType.HEART_BEAT);
              serverStream.write(hsfOutboundRpcResult);
            } else {
              // Any invocation that is not a heartbeat is cast to HSFInboundRpcInvocation; a
              // different type throws ClassCastException, which the catch below turns into a
              // BAD_RESPONSE.
              processor
                .handleRequest((HSFInboundRpcInvocation) invocation, new RpcOutput(invocation, serverStream));
            }
          }
          catch (Exception ex) {
            // Exceptions from the class loader lookup, invocation building or handling end up
            // here, but Errors are not caught and leave the task.
            LOGGER.error("HSF-0037", ex.getMessage() +" on channel: "+ serverStream, ex);
            HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
            hsfOutboundRpcResult.setStatus(ResponseStatus.BAD_RESPONSE);
            hsfOutboundRpcResult.setErrorMsg(ResponseStatus.BAD_RESPONSE.getMessage());
            ResponseContext responseContext = new ResponseContext();
            responseContext.setProtocolType(packet.protocolType());
            responseContext.setRequestId(packet.requestId());
            responseContext.setSerializeType(packet.serializeType());
            hsfOutboundRpcResult.setContext(responseContext);
            serverStream.write(hsfOutboundRpcResult);
          }finally {
            ClassLoaderUtil.switchContextLoader(tccl);
          }
      });
    } catch (Throwable t) {
      // Reached when execute itself throws, for example when the executor rejects the task; this
      // runs on the calling thread, not in the pool.
      LOGGER.error("HSF-0027", "Local HSF thread pool is full." + "ClientIP:" + serverStream.remoteIp() + t.getMessage());
      HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
      ResponseContext responseContext = new ResponseContext();
      responseContext.setRequestId(packet.requestId());
      responseContext.setSerializeType(packet.serializeType());
      responseContext.setProtocolType(packet.protocolType());
      hsfOutboundRpcResult.setContext(responseContext);
      hsfOutboundRpcResult.setErrorMsg(ResponseStatus.THREADPOOL_BUSY.getMessage());
      hsfOutboundRpcResult.setStatus(ResponseStatus.THREADPOOL_BUSY);
      // 拒绝掉当前的请求
      serverStream.write(hsfOutboundRpcResult);
    }
  }

  void setProcessor(RequestProcessor processor) {
    this.processor = processor;
  }
}
