/*
 * Base for transport clients bound to one RemotingURL. The HSFRequest entry points convert a
 * request through the URL's EnumRemotingType and pass it to a subclass's sendRequest, wrapped
 * either in a future or in a callback. Each of these calls swaps the thread context class loader
 * to the consumer's loader from ApplicationModel and restores the old one afterwards, so the
 * wrapper built in between captures that loader for decoding the response. The class also caches
 * per-method header hashes, records the last invoke time, and holds an enable flag that disableOut
 * clears.
 */
package com.taobao.hsf.remoting.client;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.EnumRemotingType;
import com.taobao.hsf.remoting.RemotingURL;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class AbstractClient implements Client {
    private final RemotingURL url;
    private final EnumRemotingType serverType;
    /**
     * Header hashes keyed by method string; filled by headHash and read through headHashed and
     * getHeaderHashValue.
     */
    private Map<String, Integer> headerHashValues = Maps.newConcurrentMap();
    private Map<byte[], Integer> bodyHashValues = Maps.newConcurrentMap();
    /**
     * Set at construction so a new client counts as just used; refreashInvokeTime moves it forward
     * and idle scans compare against it.
     */
    private volatile long lastInvokeTime = System.currentTimeMillis();
    protected volatile boolean enable = true;

    public AbstractClient(RemotingURL url) {
        this.url = url;
        this.serverType = url.getServerType();
    }

    public HSFResponse syncInvoke(HSFRequest request, byte codecType, int timeout) throws Exception {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        ClassLoader bizLoader = ApplicationModel.instance().getLoaderForConsumer(request.getTargetServiceUniqueName());
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);

            BaseRequest requestObject = serverType.convertRequest(request, codecType, timeout,
                this);
            // Created after the loader switch, so the wrapper captures the consumer loader and
            // installs it again inside get.
            RequestWrapperOfFuture future = RequestWrapperOfFuture.create(requestObject);
            this.sendRequest(requestObject, future);
            // Blocks up to timeout milliseconds; a response that cleanup marked CLIENT_TIMEOUT
            // also surfaces here as a TimeoutException.
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    public Future<Object> futureInvoke(HSFRequest request, byte codecType, int timeout) throws Exception {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        ClassLoader bizLoader = ApplicationModel.instance().getLoaderForConsumer(request.getTargetServiceUniqueName());
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);

            BaseRequest requestObject = serverType.convertRequest(request, codecType, timeout,
                    this);
            RequestWrapperOfFuture future = RequestWrapperOfFuture.create(requestObject);
            this.sendRequest(requestObject, future);
            // Returned without waiting; its no-argument get waits for the request's own timeout.
            return future;
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    public void invokeWithCallBack(HSFRequest request, byte codecType, SendCallBackListener listener) throws Exception {
        // Uses a fixed 1000 ms timeout, which is passed to convertRequest as the request timeout.
        this.invokeWithCallBack(request, listener, 1000, codecType);
    }

    public void invokeWithCallBack(HSFRequest bridgeRequest, SendCallBackListener listener, int timeout,
                                   byte codecType) throws Exception {
        ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
        ClassLoader bizLoader = ApplicationModel.instance().getLoaderForConsumer(bridgeRequest.getTargetServiceUniqueName());
        try {
            Thread.currentThread().setContextClassLoader(bizLoader);

            BaseRequest request = serverType.convertRequest(bridgeRequest, codecType, timeout,
                    this);
            // The callback wrapper is built while the consumer loader is current, and its
            // constructor captures that loader.
            this.sendRequest(request, new RequestWrapperOfCallback(request, listener));
        } finally {
            Thread.currentThread().setContextClassLoader(oldTCCL);
        }
    }

    @Override
    public void invokeWithCallBack(BaseRequest request, SendCallBackListener listener) throws Exception {
        // No loader switch happens here, so the wrapper captures whatever loader the calling
        // thread already has.
        this.sendRequest(request, new RequestWrapperOfCallback(request, listener));
    }

    public void close(String cause) {
        this.doClose(cause);
    }

    public abstract void sendRequest(BaseRequest request, RequestWrapperOfFuture future) throws Exception;

    public abstract void sendRequest(BaseRequest request, RequestWrapperOfCallback callback) throws Exception;

    protected abstract void doClose(String cause);

    public abstract String toString();

    public RemotingURL getUrl() {
        return this.url;
    }

    public EnumRemotingType getServerType() {
        return this.serverType;
    }

    public boolean headHashed(String methodInfo) {
        return headerHashValues.containsKey(methodInfo);
    }

    public int getHeaderHashValue(String methodInfo) {
        // Unboxing throws NullPointerException when nothing was stored for methodInfo, so check
        // headHashed first.
        return headerHashValues.get(methodInfo);
    }

    public void headHash(String methodKey, int hashValue) {
        headerHashValues.put(methodKey, hashValue);
    }

    public boolean bodyHashed(byte[] bodyBytes) {
        return bodyHashValues.containsKey(bodyBytes);
    }

    public int getBodyHashValue(byte[] bodyBytes) {
        return bodyHashValues.get(bodyBytes);
    }

    public long getLastInvokeTime() {
        return lastInvokeTime;
    }

    public void refreashInvokeTime() {
        lastInvokeTime = System.currentTimeMillis();
    }

    @Override
    public void disableOut() {
        enable = false;
    }
}
