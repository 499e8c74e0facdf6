/*
 * Client side of a stream. Besides writing an Invocation and returning a future RPCResult, it
 * tracks heartbeat counters and per-request answer handlers. A default method adapts a Dubbo
 * invocation onto that same write.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public interface ClientStream extends Stream {
	ListenableFuture<RPCResult> write(Invocation invocation);

	/**
	 * Writes a Dubbo invocation (the "hsf" protocol of the dubbo-kernel line) as the main line's
	 * invocation, with the protocol, serialize type and timeout of its request context; the result
	 * comes back as an HSFOutboundRpcResult.
	 */
	default ListenableFuture<org.apache.dubbo.rpc.AppResponse> write(org.apache.dubbo.rpc.Invocation invocation) {
		com.taobao.hsf.io.RequestContext requestContext = com.taobao.hsf.io.IOContextUtil.getRequestContext(invocation);
		Invocation invo = new Invocation();
		invo.setApplicationModel(com.taobao.hsf.model.ApplicationModelFactory.getMainApplicationModel());
		invo.getInvokerContext().setProtocolType(requestContext.getProtocolType());
		invo.getInvokerContext().setSerializeType(requestContext.getSerializeType());
		invo.getInvokerContext().setTimeout(requestContext.getTimeout());
		// The serialize type is set twice, once on the invoker context and once on the invocation
		// itself.
		invo.setSerializeType(requestContext.getSerializeType());
		invo.setTargetServiceUniqueName(com.taobao.hsf.common.util.HSFServiceNameUtil.getHSFServiceUniqueName(invocation.getInvoker().getUrl()));
		invo.setMethodName(invocation.getMethodName());
		invo.setMethodArgSigs(invocation.getCompatibleParamSignatures());
		invo.setMethodArgs(invocation.getArguments());
		// The attachments are copied into a new HashMap before they become request properties, so
		// later changes to the Dubbo attachment map do not reach the copy.
		invo.refreshRequestProp(new java.util.HashMap<String, Object>(invocation.getObjectAttachments()));
		// Futures.map turns the RPCResult into an HSFOutboundRpcResult. The status is copied in
		// every case, whatever branch follows.
		return com.taobao.hsf.util.concurrent.Futures.map(write(invo), rpcResult -> {
			com.taobao.hsf.rpc.HSFOutboundRpcResult result = new com.taobao.hsf.rpc.HSFOutboundRpcResult();
			result.setStatus(rpcResult.getHsfResponse().getStatus());
			// An error result takes precedence: its message is kept and any app response is
			// ignored. Otherwise a Throwable response becomes the exception and anything else
			// becomes the value.
			if (rpcResult.isError()) {
				result.setErrorMsg(rpcResult.getErrorMsg());
			} else if (rpcResult.getAppResponse() instanceof Throwable) {
				result.setException((Throwable) rpcResult.getAppResponse());
			} else {
				result.setValue(rpcResult.getAppResponse());
			}
			// Null attachments leave the result's attachments unset instead of copying an empty
			// map.
			if (rpcResult.getAttachments() != null) {
				result.setObjectAttachments(new java.util.HashMap<String, Object>(rpcResult.getAttachments()));
			}
			return result;
		});
	}
	int getContinuousHbTimes();
	void clearContinuousHbTimes();
	void addContinuousHbTimes();
	int getContinuousHbFailedTimes();
	void addContinuousHbFailedTimes();
	void clearContinuousHbFailedTimes();
	ConnectionID connectionID();
	MessageAnswerHandler removeAnswerHandler(long requestID);
	void putAnswerHandler(long requestID, MessageAnswerHandler answerHandler, int timeout);
	void removeAnswerHandlers();
}
