/*
 * Defines a callback with three outcomes for asynchronous HSF calls, and an adapter that plugs it
 * into the remoting layer's ResponseCallback. When a response arrives, the adapter restores the
 * business object and the trace context that were captured at call time. It then routes the
 * result: an error flag goes to onHSFException, a Throwable payload to onAppException, and
 * anything else to onAppResponse. Remoting failures also reach onHSFException.
 */
package com.taobao.hsf.tbremoting.invoke;

import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.RpcContext_inner;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.remoting.ResponseCallback;
import com.taobao.remoting.util.DIYExecutor;

import java.util.concurrent.Executor;

public interface HSFResponseCallback {
	public void onAppResponse(Object appResp);
	public void onAppException(Throwable appException);
	public void onHSFException(HSFException exception);
	
	static class HSFCallbackAdapter implements ResponseCallback {
		private final HSFResponseCallback hsfCallback;
		/**
		 * Trace context captured when the call was sent. It may be null, and then no RPC context
		 * is set before dispatch.
		 */
		private RpcContext_inner context;
		private Object bizObject;
		public HSFCallbackAdapter(HSFResponseCallback _callback, RpcContext_inner context, Object obj){
			this.hsfCallback = _callback;
			this.context = context;
			this.bizObject = obj;
		}

		@Override
		public Executor getExecutor() {
			return DIYExecutor.getInstance();
		}

		@Override
		public void handleResponse(Object appResponse) {
			// The cast assumes the remoting layer delivers an HSFResponse. Anything else throws
			// before any context is set.
			HSFResponse hsfResp = (HSFResponse)appResponse;
			Object appResp = hsfResp.getAppResponse();
			CallbackInvocationContext.setContext(bizObject);

			// Tracing errors are swallowed so they can never stop the business callback from
			// running.
			try {
				// set eagleeye RPC context
				if (context != null) {
					EagleEye.setRpcContext(context);
				}
				// CR of callback
				EagleEye.annotateRpc("CR");
			}
			catch (Throwable t) {
				// ignore
			}

			try {
				if (hsfResp.isError()) {
					// The error message is passed as both HSFException arguments.
					hsfCallback.onHSFException(new HSFException(hsfResp.getErrorMsg(),hsfResp.getErrorMsg()));
				} else {
					if (appResp instanceof Throwable) {
						hsfCallback.onAppException((Throwable)appResp);
					} else {
						hsfCallback.onAppResponse(appResp);
					}
				}
			} finally {
				// The finally block clears both contexts even if the business callback throws, so
				// later work does not see this call's state.
				CallbackInvocationContext.setContext(null);
				EagleEye.clearRpcContext();
			}

		}
		
		@Override
		public void onRemotingException(int errorType, String errorMsg) {
			// Only the message reaches the callback. The errorType value is not forwarded.
			hsfCallback.onHSFException(new HSFException(errorMsg, errorMsg));
		}
	}
}
