/*
 * Future that completes when the BaseResponse for one request arrives, then decodes it into an
 * HSFResponse for the caller. Responses, connection close and timeout cleanup all complete it
 * through set. The close and timeout paths use error responses built by the request, with
 * COMM_ERROR or CLIENT_TIMEOUT status. Both get variants wait for the request's own timeout and
 * record the response size with EagleEye.
 */
package com.taobao.hsf.remoting.client;

import com.ali.com.google.common.util.concurrent.AbstractFuture;
import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;
import com.taobao.hsf.remoting.ResponseStatus;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestWrapperOfFuture extends AbstractFuture<Object> implements BaseRequestWrapperInterface {

	private final BaseRequest request;
	private final long startTime = System.currentTimeMillis();

	public static RequestWrapperOfFuture create(BaseRequest request) {
		return new RequestWrapperOfFuture(request);
	}

	private RequestWrapperOfFuture(BaseRequest request) {
		this.request = request;
	}

	/**
	 * Overridden so that AbstractFuture's protected set and setException become public and the
	 * future can be completed from outside.
	 */
	@Override
	public boolean set(Object value) {
		return super.set(value);
	}

	@Override
	public boolean setException(Throwable throwable) {
		return super.setException(throwable);
	}

	@Override
	public HSFResponse get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException,
			ExecutionException {
		// The timeout and unit arguments are not used; the wait is bounded by the request's
		// timeout, and a TimeoutException propagates to the caller.
		BaseResponse response = (BaseResponse) super.get(request.getTimeout(), TimeUnit.MILLISECONDS);
		EagleEye.responseSize(response.size());
		return response.getResponseObject(this.request);
	}

	@Override
	public HSFResponse get() throws InterruptedException, ExecutionException {
		try {
			BaseResponse response = (BaseResponse) super.get(request.getTimeout(), TimeUnit.MILLISECONDS);
			EagleEye.responseSize(response.size());
			return response.getResponseObject(this.request);
		} catch (TimeoutException e) {
			HSFResponse response = new HSFResponse();
			response.setClientErrorMsg("Timeout on client side");
			return response;
		}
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
	public void onResponse(BaseResponse response) {
		// set returns false once the future is done, so only the first of response, close or
		// timeout cleanup takes effect.
		this.set(response);
	}

	@Override
	public void removeAllRequestCallBackWhenClose() {
		BaseResponse response = request.createErrorResponse("invalid call is removed because of connection closed");
		response.setStatus(ResponseStatus.COMM_ERROR);
		this.set(response);

	}

	@Override
	public void cleanupInvalidCallBack() {
		BaseResponse response = request.createErrorResponse("invalid call because of timeout:" + request.getTimeout());
		response.setStatus(ResponseStatus.CLIENT_TIMEOUT);
		this.set(response);
	}

}
