/*
 * Pairs a sent request with a callback listener and its creation time, and turns each outcome into
 * a listener call: a response, a closed connection or a timeout. Normal responses run on the
 * listener's executor when it has one, otherwise on the calling thread.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;

import java.util.concurrent.Executor;

public class RequestWrapperOfCallback implements BaseRequestWrapperInterface {
	/**
	 * Recorded when the wrapper is built and used as the request's start time.
	 */
	private final long startTime = System.currentTimeMillis();
	private final SendCallBackListener listener;
	private final BaseRequest request;

	public RequestWrapperOfCallback(BaseRequest request, SendCallBackListener listener) {
		this.listener = listener;
		this.request = request;
	}

	public SendCallBackListener getListener() {
		return listener;
	}

	@Override
	public BaseRequest getRequest() {
		return request;
	}

	@Override
	public long getStartTime() {
		return startTime;
	}

	@Override
	public void onResponse(final BaseResponse response) {
		// Heartbeat listeners get an empty HSFResponse, so the response is never decoded for them.
		if (listener instanceof HeartbeatListner) {
			listener.onResponse(new HSFResponse());
		} else {
			Executor executor = listener.getExecutor();
			if (executor != null) {
				executor.execute(new Runnable() {

					@Override
					public void run() {
						// The response size is reported to EagleEye only on the executor path.
						EagleEye.responseSize(response.size());
						listener.onResponse(response.getResponseObject(request));
					}
				});
			} else {
				listener.onResponse(response.getResponseObject(request));
			}
		}

	}

	@Override
	public void removeAllRequestCallBackWhenClose() {
		HSFResponse response = new HSFResponse();
		response.setClientErrorMsg("invalid call is removed because of connection closed");
		this.getListener().onResponse(response);
	}

	@Override
	public void cleanupInvalidCallBack() {
		final HSFResponse response = new HSFResponse();
		response.setClientErrorMsg("invalid call because of timeout:" + request.getTimeout());
		this.getListener().onResponse(response);
	}
}
