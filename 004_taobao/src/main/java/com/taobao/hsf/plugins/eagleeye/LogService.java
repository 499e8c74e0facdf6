/*
 * Declares the logging operations that EagleeyeLogService implements: methods that set, read, pop,
 * clear and switch an untyped RPC context, report client and server send and receive outcomes with
 * sizes and error codes, read and write string user data, expose trace and rpc ids, and toggle
 * switches. It keeps no state itself.
 */
package com.taobao.hsf.plugins.eagleeye;

public interface LogService {

    void beforeInvoke();

    void setRpcContext(Object rpcContext);

    void hsfError(String errorCode);

    void businessError();

    /**
     * Contexts are typed as Object throughout, so callers and implementations must agree on the
     * concrete type; the compiler checks nothing.
     */
    Object getRpcContext();

    void requestSize(int requestSize);

    void rpcClientSend();

    Object localInvokeSwitchContext();

    void rpcServerSend(String successCode, String clientAppName, String clientIp, Object rpcContext);

    void attribute(String key, String value);

    void rpcServerSendFailed(String errorCode, String message);

    void rpcServerSendSuccess(Object rpcContext);

    void rpcServerRecv(String appName, String ip, int port, Object... args);

    void remoteIp(String remoteIp);

    String getUserData(String key);

    String putUserData(String key, String value);

    String removeUserData(String key);

    String getTraceId();

    String getRpcId();

    void rpcClientRecvSuccess(Object invocation);

    void rpcClientRecv(String errCode, Object invocation);

    void rpcClientRecvFailed(String errMessage);

    /**
     * This overloads rpcClientRecv(String, Object). Two String arguments select this form, so a
     * String meant as the invocation needs an Object cast to reach the other one.
     */
    void rpcClientRecv(String responseSize, String clientTracer);

    void rpcClientRecvFailed();

    void startRpc(String host, String port, int rpcType, Object... args);

    Object currentRpcContext();

    void setLogDumpEnabled(boolean enabled);

    boolean isDumpEnabled();

    void dump(String systemThrowable, String stackTrace, Object o, Object... args);

    void setClusterTestEnabled(boolean enabled);

    void setUserDataEnabled(boolean enabled);

    void responseSize(int responseSize);

    void popRpcContext();

    void turnRpcOff();

    void turnRpcOn();

    void turnBizOff();

    void turnBizOn();

    void setSampleInterval(int interval);

    void setContainerId(String containerId);

    void clearRpcContext();

}
