/*
 * Declares, without any implementation, the logging and tracing hooks used around a remote call.
 * The first group is shared by the server and client sides and records the context, outcome
 * categories and request size. The second follows a call's path through client send and receive
 * and server receive and send, along with on/off switches, sampling, user data, identifiers and
 * dumping of arguments and return values. Contexts are typed as Object, so implementations and
 * callers must agree on the concrete type outside this interface.
 */
package com.taobao.hsf.log;

/**
 * 通用日志功能服务 定义
 * 
 */
public interface LogService {

    /** --------------------------- ser / cli 公共接口 --------------------------- * */
    public void beforeInvoke();

    public void setRpcContext(Object rpcContext);

    public void hsfError();

    public void businessError();

    public void success();

    public void dubboBusinessError(String excptionClz);

    public Object getRpcContext();

    public void requestSize(int requestSize);

    /** --------------------------- 方法调用路径 相关接口 --------------------------- */

    public void rpcClientSend();

    public void turnRpcOff();

    public void turnRpcOn();

    public void turnBizOff();

    public void turnBizOn();
    
    public void setSampleInterval(int sampleInt);

    public void rpcServerSend(String appName, String traceJsonSerializerName);

    public void attribute(String key, String value);

    public void rpcServerSendFailed(String e);

    public void rpcServerSendSuccess();

    public void rpcServerRecv(String appName, String traceJsonDeserializerName);

    public void remoteIp(String remoteIp);

    public String getUserData(String key);

    public String putUserData(String key, String value);

    public String removeUserData(String key);

    public String getTraceId();

    public String getRpcId();

    public void rpcClientRecvSuccess();

    public void rpcClientRecv(String traceJsonDeserializerName);

    public void rpcClientRecvFailed();

    public void startRpc(String service, String methodName);

    public Object currentRpcContext();

    public void setLogDumpEnabled(boolean bool);
    
    public boolean isLogDumpEnabled();
    
    /**
     * returnVal is varargs, so a dump may pass none, one or several return values.
     */
    public void dump(String mark, String name, Object methodArgs, Object... returnVal);

    public void setClusterTestEnabled(boolean enableClusterTest);

    public void setUserDataEnabled(boolean enableUserData);

    public void responseSize(int responseSize);

    public void popRpcContext();
}
