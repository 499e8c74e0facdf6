/*
 * Lets a provider method finish its response later, possibly from another thread. startAsync marks
 * the current thread as async and returns the context stored in ThreadLocalUtil under
 * KEY_ASYNC_CONTEXT. write then sends the result exactly once: it logs business exceptions,
 * records monitoring and near-timeout data, and generalizes the result for generic calls. It may
 * also transform the result through ServiceInvokeTransform, then reports the send outcome to the
 * eagle-eye log service and writes the HSFResponse to the server output. closeAsync is a one-shot
 * guard shared by write and any other closer, so only the first of them proceeds.
 */
package com.taobao.hsf.rpc.provider.async;

import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.monitor.service.MonitorService;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.util.CutCauseUtil;
import com.taobao.hsf.util.PojoUtils;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 异步上下文
 */
public class AsyncContext {

    public static final String KEY_ASYNC_STARTED = "_hsf_aysnc_started";
    public static final String KEY_ASYNC_CONTEXT = "_hsf_async_context";

    private static Logger LOGGER = LoggerInit.LOGGER;

    private final MonitorService monitorService;
    private final LogService eagleEyeLogService;
    private final ServerOutput output;
    private final HSFRequest hsfRequest;
    private final ProviderMethodModel methodModel;
    private final boolean isGeneric;
    private final Object[] originalArgs;
    private final String[] originalArgTypes;

    /**
     * Flips from false to true once only; reason and reasonThrowable record the first closer so
     * that later misuse can be explained.
     */
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private String reason;
    private Throwable reasonThrowable;

    /**
     * Taken at construction, so the duration reported in serverHaboLog spans from context creation
     * to the write.
     */
    private final long beginTime = System.currentTimeMillis();


    public AsyncContext(MonitorService monitorService, LogService eagleEyeLogService, ServerOutput output,
                        HSFRequest hsfRequest, Object[] originalArgs, String[] originalArgTypes, boolean isGeneric,
                        ProviderMethodModel methodModel) {
        this.monitorService = monitorService;
        this.eagleEyeLogService = eagleEyeLogService;
        this.output = output;
        this.hsfRequest = hsfRequest;
        this.originalArgs = originalArgs;
        this.isGeneric = isGeneric;
        this.originalArgTypes = originalArgTypes;
        this.methodModel = methodModel;
    }

    public void write(Object appResp) {
        // write closes the context itself with reason "Response already written". A second write,
        // or a write after closeAsync, throws IllegalStateException carrying the first closer's
        // reason and throwable.
        if (!closeAsync("Response already written", null)) {
            throw new IllegalStateException("AsyncContext already closed : " + reason, reasonThrowable);
        }

        // A Throwable response is treated as a business exception: it is logged with request
        // details, its cause chain is cut through CutCauseUtil, and it is counted under the
        // BizException monitor key.
        if (appResp instanceof Throwable) {
            serverLogError((Throwable) appResp);
            CutCauseUtil.cutCause((Throwable) appResp);
            //log to habo
            serverHaboLog(true);
        } else {
            //log to habo
            serverHaboLog(false);
        }

        HSFResponse hsfResponse = new HSFResponse();

        // Generic callers receive the PojoUtils-generalized form instead of the application's own
        // types.
        if (isGeneric) {
            appResp = PojoUtils.generalize(appResp);
        }

        hsfResponse.setAppResponse(appResp);

        // For serialize type 3 the response goes through the transform found for the target
        // service, together with the original args and types. If the transform throws, error type
        // "TOP3" and a message are set, while the untransformed response stays set as the app
        // response.
        if (3 == hsfRequest.getSerializeType()) {

            String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();

            ServiceInvokeTransform transform = ServiceInvokeTransform.Helper.find(serviceUniqueName);

            try {
                hsfResponse.setAppResponse(
                        transform.transformResponse(hsfRequest.getMethodName(),
                                originalArgs,
                                originalArgTypes,
                                hsfResponse.getAppResponse()));
            } catch (Exception e) {
                hsfResponse.setErrorType("TOP3");
                hsfResponse.setErrorMsg("TOP在对服务[" + serviceUniqueName + "]的返回结果进行转换过程中发生错误。" + e.getMessage());
            }
        }

        // 服务端RPC请求日志采集
        if (hsfResponse.isError()) {
            // Sent as error responses use their error type, or "Unknown" when it is null.
            // Throwable app responses are reported by simple class name, and everything else as
            // success.
            String type = hsfResponse.getErrorType() == null ? "Unknown" : hsfResponse.getErrorType();
            eagleEyeLogService.rpcServerSend("02", type);
        } else if (hsfResponse.getAppResponse() instanceof Throwable) {
            eagleEyeLogService.rpcServerSendFailed(hsfResponse.getAppResponse().getClass().getSimpleName());
        } else {
            eagleEyeLogService.rpcServerSendSuccess();
        }

        output.writeHSFResponse(hsfResponse);
    }

    /**
     * Returns true only for the caller that wins compareAndSet, and only that caller records
     * reason and throwable, so later callers cannot overwrite them.
     */
    public boolean closeAsync(String reason, Throwable t) {
        if (closed.compareAndSet(false, true)) {
            this.reason = reason;
            this.reasonThrowable = t;
            return true;
        }
        return false;
    }

    /**
     * Marks the current thread as async-started before fetching the context that was placed in the
     * thread-local earlier.
     */
    public static AsyncContext startAsync() {
        ThreadLocalUtil.set(KEY_ASYNC_STARTED, Boolean.TRUE);
        return (AsyncContext) ThreadLocalUtil.get(KEY_ASYNC_CONTEXT);
    }

    /**
     * Builds one error message with service, method, peer IP, each argument followed by a comma,
     * trace id and rpc id. Null args leave the brackets empty.
     */
    private void serverLogError(Throwable t) {
        StringBuilder errBuilder = new StringBuilder();
        errBuilder.append("[HSF-Provider] 执行HSF服务[");
        errBuilder.append(hsfRequest.getTargetServiceUniqueName());
        errBuilder.append("]的方法[");
        errBuilder.append(hsfRequest.getMethodName());
        errBuilder.append("]时出现业务异常，发起请求的地址为：[");
        errBuilder.append(output.getConnection().getPeerIP());
        errBuilder.append("]，执行的参数为：[");
        Object[] methodArgs = hsfRequest.getMethodArgs();
        if (methodArgs != null) {
            for (int i = 0; i < methodArgs.length; i++) {
                errBuilder.append(methodArgs[i]).append(",");
            }
        }
        errBuilder.append("]\n");
        errBuilder.append("TraceId=").append(eagleEyeLogService.getTraceId()).append("\n");
        errBuilder.append("RpcId=").append(eagleEyeLogService.getRpcId()).append("\n");
        LOGGER.error("", errBuilder.toString(), t);
    }

    private void serverHaboLog(boolean isBizException) {
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        String remoteHost = output.getConnection().getPeerIP();

        long duration = System.currentTimeMillis() - beginTime;

        // 监控埋点
        monitorService.add(isBizException ? "HSF-ProviderDetail-BizException" : "HSF-ProviderDetail",
                serviceUniqueName,
                methodModel.getMethodLogname(),
                remoteHost,
                1, duration);

        // The warning threshold is timeout minus timeout/16, computed with a shift. For a timeout
        // of 3000 ms, 3000 >> 4 = 187, so any duration above 2813 ms adds a Timeout monitor entry
        // and logs a warning. With a timeout of 0, any positive duration qualifies.
        int timeout = methodModel.getTimeout();

        // 耗时接近超时时间（超过超时时间的15/16），则记录告警
        if (duration > timeout - (timeout >> 4)) {
            // 监控埋点
            monitorService.add("HSF-Provider-Timeout",
                    serviceUniqueName,
                    methodModel.getMethodLogname(),
                    1, duration);

            // The Profiler dump is appended as the last part of the warning so that slow steps can
            // be seen.
            String detail = Profiler.dump();
            LOGGER.warn(MessageFormat.format(
                    "[HSF-Provider] 执行HSF服务[{0}]的方法[{1}]耗时[{2,number}]ms，接近超时时间，发起请求的地址为：[{3}].\n{4}\n{5}\n{6}",
                    serviceUniqueName,
                    methodModel.getMethodLogname(),
                    duration, remoteHost,
                    "TraceId=" + eagleEyeLogService.getTraceId(), "RpcId=" + eagleEyeLogService.getRpcId(),
                    detail));
        }
    }


}
