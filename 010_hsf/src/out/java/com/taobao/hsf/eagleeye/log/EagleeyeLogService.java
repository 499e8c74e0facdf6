/*
 * Implements HSF's LogService by forwarding each tracing event to the static EagleEye API, which
 * holds the per-call RPC context. On the client side, a send is recorded, then a receive with a
 * result code; on the server side, a receive, then a send with a result code. Result codes follow
 * one scheme throughout: "00" for success, "01" for business or general failure and "02" for an
 * HSF error. Client methods pass 1 and server methods pass 2 as the second argument. Its only
 * logic of its own is switching contexts for local calls and warning on oversized payloads.
 */
package com.taobao.hsf.eagleeye.log;

import com.taobao.eagleeye.EagleEye;
import com.taobao.eagleeye.RpcContext_inner;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class EagleeyeLogService implements LogService {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; only sizes strictly above this trigger the warning, so
     * exactly 5,242,880 does not.
     */
    private final static int DATA_SIZE_UPPER_LIMIT = 5 * 1024 * 1024;

    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public void beforeInvoke() {
        // The send is recorded before the pop, so it is logged against the context that is still
        // current.
        EagleEye.rpcClientSend();
        EagleEye.popRpcContext();
    }

    @Override
    public void setRpcContext(Object context) {
        // A null context is ignored, leaving the current context unchanged.
        if (context != null)
            EagleEye.setRpcContext(context);
    }

    /**
     * Builds a fresh context carrying the current trace id, rpc id and exported user data, and
     * makes it current. It returns the old context so the caller can restore it through
     * setRpcContext after the local call.
     */
    @Override
    public Object localInvokeSwitchContext() {
        RpcContext_inner context = EagleEye.getRpcContext();
        Map<String, String> rpcContextAttachment = new HashMap<String, String>();
        rpcContextAttachment.put("traceId", context.getTraceId());
        rpcContextAttachment.put("rpcId", context.getRpcId());
        rpcContextAttachment.put("eagleEyeUserData", context.exportUserData());
        RpcContext_inner consumerContext = EagleEye.createRpcContextFromMap(rpcContextAttachment);
        // From here on, EagleEye events go to the copy rather than to the caller's context.
        EagleEye.setRpcContext(consumerContext);
        return context;
    }

    @Override
    public void popRpcContext() {
        EagleEye.popRpcContext();
    }

    @Override
    public void setContainerId(String containerId) {
        EagleEye.attribute("rci", containerId);
    }

    @Override
    public void hsfError() {
        EagleEye.rpcClientRecv("02", 1);
    }

    @Override
    public void businessError() {
        EagleEye.rpcClientRecv("01", 1);
    }

    @Override
    public void success() {
        EagleEye.rpcClientRecv("00", 1);
    }

    @Override
    public void dubboBusinessError(String className) {
        // Uses the same code as businessError, with the exception class name passed as the
        // message.
        EagleEye.rpcClientRecv("01", 1, className);
    }

    /**
     * Returns EagleEye's current context as is, without the copy that localInvokeSwitchContext
     * makes.
     */
    public Object getRpcContext() {
        return EagleEye.getRpcContext();
    }

    @Override
    public void requestSize(int size) {
        // The size is always reported to EagleEye first; the warning only adds a log line.
        EagleEye.requestSize(size);
        if (size > DATA_SIZE_UPPER_LIMIT)
            LOGGER.warn("[Data Size Monitor] Upper Limit [request], please check EagleEye Log for details");
    }

    @Override
    public void responseSize(int size) {
        EagleEye.responseSize(size);
        if (size > DATA_SIZE_UPPER_LIMIT)
            LOGGER.warn("[Data Size Monitor] Upper Limit [response], please check EagleEye Log for details");
    }

    @Override
    public void rpcClientSend() {
        EagleEye.rpcClientSend();
    }

    @Override
    public void turnRpcOff() {
        EagleEye.turnRpcOff();
    }

    @Override
    public void turnRpcOn() {
        EagleEye.turnRpcOn();
    }

    @Override
    public void turnBizOff() {
        EagleEye.turnBizOff();
    }

    @Override
    public void turnBizOn() {
        EagleEye.turnBizOn();
    }

    @Override
    public void setSampleInterval(int interval) {
        EagleEye.setSamplingInterval(interval);
    }

    @Override
    public void rpcServerSend(String returnCode, String appendMsg) {
        EagleEye.rpcServerSend(returnCode, 2, appendMsg);
    }

    @Override
    public void attribute(String key, String value) {
        EagleEye.attribute(key, value);
    }

    /**
     * '服务调用失败'的埋点
     * @param appendMsg 附加信息
     */
    @Override
    public void rpcServerSendFailed(String appendMsg){
        // Routed through rpcServerSend, so the failure carries appendMsg, whereas
        // rpcServerSendSuccess calls EagleEye directly with no message.
        rpcServerSend("01", appendMsg);
    }

    /**
     * '服务调用成功'的埋点
     */
    @Override
    public void rpcServerSendSuccess(){
        EagleEye.rpcServerSend("00", 2);
    }

    /**
     * 服务被请求的埋点
     * @param servicename 服务名称,eg:com.taobao.hsf.test.MyService:1.0.0
     * @param methodname 方法名称，eg:getSth
     */
    @Override
    public void rpcServerRecv(String servicename, String methodname){
        EagleEye.rpcServerRecv(servicename, methodname);
    }

    @Override
    public void remoteIp(String remoteHost){
        EagleEye.remoteIp(remoteHost);
    }

    @Override
    public String getUserData(String key) {
        return EagleEye.getUserData(key);
    }

    @Override
    public String putUserData(String key, String value) {
        return EagleEye.putUserData(key, value);
    }

    @Override
    public String removeUserData(String key) {
        return EagleEye.removeUserData(key);
    }

    @Override
    public String getTraceId(){
        return EagleEye.getTraceId();
    }

    @Override
    public String getRpcId(){
        return EagleEye.getRpcId();
    }

    @Override
    public void rpcClientRecvSuccess() {
        EagleEye.rpcClientRecv("00", 1);
    }

    @Override
    public void rpcClientRecv(String code){
        // The caller chooses the code here; the client-side 1 is still fixed.
        EagleEye.rpcClientRecv(code, 1);
    }

    @Override
    public void rpcClientRecv(String code, String message){
        EagleEye.rpcClientRecv(code, 1, message);
    }

    @Override
    public void rpcClientRecvFailed() {
        EagleEye.rpcClientRecv("01", 1);
    }

    @Override
    public void rpcClientRecvFailed(String message){
        // Same "01" code as rpcClientRecvFailed() and businessError, plus a caller-supplied
        // message.
        EagleEye.rpcClientRecv("01", 1, message);
    }

    @Override
    public void startRpc(String serviceName,String methodName){
        EagleEye.startRpc(serviceName, methodName);
    }

    @Override
    public Object currentRpcContext(){
        return EagleEye.currentRpcContext();
    }

    @Override
    public void setLogDumpEnabled(boolean enable) {
        EagleEye.setLogDumpEnabled(enable);
    }

    @Override
    public boolean isDumpEnabled() {
        return EagleEye.isContextDumpEnabled();
    }

    @Override
    public void dump(String appId, String operationKey, Object obj, Object... params) {
        EagleEye.dump(appId,operationKey,obj,params);
    }

    @Override
    public void setClusterTestEnabled(boolean clusterTestEnabled) {
        EagleEye.setClusterTestEnabled(clusterTestEnabled);
    }

    @Override
    public void setUserDataEnabled(boolean userDataEnabled) {
        EagleEye.setUserDataEnabled(userDataEnabled);
    }
}
