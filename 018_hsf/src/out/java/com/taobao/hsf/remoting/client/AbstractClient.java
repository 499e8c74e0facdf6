/*
 * Base for remoting clients. Each invoke style turns an HSFRequest into a transport request
 * through the server type read from the URL, then hands it to a subclass's sendRequest.
 * Synchronous calls block on a future wrapper, future calls return that wrapper without waiting,
 * and callback calls pass the listener straight through. Closing goes to doClose, and disableOut
 * clears a volatile flag that subclasses can read.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.EnumRemotingType;
import com.taobao.hsf.remoting.RemotingURL;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class AbstractClient implements Client {
	private final RemotingURL url;
	private final EnumRemotingType serverType;
	/**
	 * Volatile, so a disableOut call on one thread is seen by threads sending requests.
	 */
	protected volatile boolean enable = true;

	public AbstractClient(RemotingURL url) {
		this.url = url;
		this.serverType = url.getServerType();
	}

	@Override
	public HSFResponse syncInvoke(HSFRequest request, byte codecType, int timeout) throws Exception {
		BaseRequest requestObject = serverType.convertRequest(request, codecType, timeout, this);
		RequestWrapperOfFuture future = RequestWrapperOfFuture.create(requestObject);
		// The future exists before sending, so a response that arrives on another thread can
		// complete it.
		sendRequest(requestObject, future);
		// Blocks until the subclass completes the future; the wrapper's get waits for the timeout
		// stored in the converted request.
		return future.get(timeout, TimeUnit.MILLISECONDS);
	}

	@Override
	public Future<Object> futureInvoke(HSFRequest request, byte codecType, int timeout) throws Exception {
		BaseRequest requestObject = serverType.convertRequest(request, codecType, timeout, this);
		RequestWrapperOfFuture future = RequestWrapperOfFuture.create(requestObject);
		sendRequest(requestObject, future);
		return future;
	}

	@Override
	public void invokeWithCallBack(HSFRequest request, byte codecType, SendCallBackListener listener) throws Exception {
		// The timeout defaults to 1000 ms when the caller gives none.
		invokeWithCallBack(request, listener, 1000, codecType);
	}

	@Override
	public void invokeWithCallBack(HSFRequest bridgeRequest, SendCallBackListener listener, int timeout, byte codecType)
			throws Exception {
		BaseRequest request = serverType.convertRequest(bridgeRequest, codecType, timeout, this);
		sendRequest(request, listener);
	}

	@Override
	public void invokeWithCallBack(BaseRequest request, SendCallBackListener listener) throws Exception {
		sendRequest(request, listener);
	}

	@Override
	public void close(String cause) {
		doClose(cause);
	}

	@Override
	public RemotingURL getUrl() {
		return url;
	}

	@Override
	public EnumRemotingType getServerType() {
		return serverType;
	}

	@Override
	public void disableOut() {
		this.enable = false;
	}

	abstract public void sendRequest(BaseRequest request, RequestWrapperOfFuture listener) throws Exception;

	abstract public void sendRequest(BaseRequest request, SendCallBackListener listener) throws Exception;

	protected abstract void doClose(String cause);

	@Override
	public abstract String toString();

	
}
