/*
 * Contract for a connection to one remote URL. Requests go out synchronously, as a Future, or with
 * a callback listener. Alongside sending, it exposes connection state (connected, enabled,
 * closing) and a heartbeat failure counter. It also offers header and body hash caches and a
 * last-invoke timestamp that idle scans read.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.EnumRemotingType;
import com.taobao.hsf.remoting.RemotingURL;

import java.util.concurrent.Future;

public interface Client {
    HSFResponse syncInvoke(HSFRequest request, byte codecType, int timeout) throws Exception;

    /**
     * 异步调用，返回Future
     * 
     */
    Future<Object> futureInvoke(HSFRequest request, byte codecType, int timeout) throws Exception;

    /**
     * 异步调用，带有回调
     * 
     */
    void invokeWithCallBack(HSFRequest request, byte codecType, SendCallBackListener listener) throws Exception;

    void invokeWithCallBack(HSFRequest bridgeRequest, SendCallBackListener listener, int timeout, byte codecType)
            throws Exception;

    void invokeWithCallBack(BaseRequest request, SendCallBackListener listener) throws Exception;

    String getServerIP();

    int getServerPort();

    ClientFactory getClientFactory();

    void close(String cause);

    String toString();

    boolean isEnabled();

    boolean isConnected();

    EnumRemotingType getServerType();

    RemotingURL getUrl();

    void removeAllInvalidRequestCallBack(long jobStartTime);

    void resetHbTimes();

    /**
     * HeartbeatListner closes the client once the value returned here exceeds 2, and resetHbTimes
     * clears the count after a good heartbeat.
     */
    int inceaseAndGetHbTimes();

    void disableOut();

    /**
     * start heart beat check
     * @throws Exception
     */
    void startHeartBeat() throws Exception;

    void headHash(String methodKey, int hashValue);

    boolean headHashed(String methodInfo);

    int getHeaderHashValue(String methodInfo);

    boolean bodyHashed(byte[] bodyBytes);

    int getBodyHashValue(byte[] bodyBytes);

    long getLastInvokeTime();

    void refreashInvokeTime();
}
