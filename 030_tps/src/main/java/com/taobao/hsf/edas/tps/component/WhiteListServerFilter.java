/*
 * Applies the white-list rule to each incoming request before the rest of the server chain runs.
 * If WhiteListLimitService reports an open rule and rejects the request, the call is answered at
 * once with a completed future holding a WHITELIST_VERIFY_REJECT response, and the rejection is
 * recorded in the monitor. Otherwise, including when rule evaluation throws, the request continues
 * to the next handler. The flow matches TPSServerFilter and differs only in the limit service and
 * the response status.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.monitor.MonitorService;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.WhiteListLimitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf.util.concurrent.SettableFuture;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;

@Order(301)
public class WhiteListServerFilter implements ServerFilter {
    private final static Logger LOGGER = LoggerInit.LOGGER;
    private WhiteListLimitService whiteListLimitService =
            HSFServiceContainer.getInstance(WhiteListLimitService.class);
    private MonitorService monitorService =
            HSFServiceContainer.getInstance(MonitorService.class);

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation) throws Throwable{
        HSFRequest hsfRequest = invocation.getHsfRequest();
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        String methodName = hsfRequest.getMethodName();
        String clientIp = invocation.getPeerIP();
        // With no open white-list rule, the limit service is skipped and the request is invoked
        // directly.
        if (whiteListLimitService.isRuleOpen()) {
            try {
                TPSResult result = whiteListLimitService.process(hsfRequest);
                if (!result.isAllowed()) {
                    HSFResponse hsfResponse = processTpsNotAllowed(hsfRequest, serviceUniqueName, methodName, clientIp, result);
                    RPCResult rpcResult = new RPCResult();
                    rpcResult.setHsfResponse(hsfResponse);
                    // The future is completed before it is returned, so the caller sees a finished
                    // rejection and the target method never runs.
                    SettableFuture<RPCResult> defaultRPCFuture = (SettableFuture<RPCResult>) Futures.<RPCResult>createSettableFuture();
                    defaultRPCFuture.set(rpcResult);
                    return defaultRPCFuture;
                }
            } catch (Throwable t) {
                //TPS规则执行失败, 不影响后续执行
                LOGGER.warn(MessageFormat.format("[HSF-Provider] TPS rule executed error, TPS rule: {0}, HSF request: {1}.",
                        whiteListLimitService, hsfRequest));
            }
        }
        // This line is reached when no rule is open, when the rule allows the request, or when
        // evaluation threw.
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {

    }

    private HSFResponse processTpsNotAllowed(HSFRequest hsfRequest, String serviceUniqueName, String
            methodName, String clientIp, TPSResult result) {
        if (monitorService != null) {
            // The monitor key appends the result message, so a message M gives HSF-TPS-REJECTED-M,
            // with 1 for both trailing counts. If MonitorService is absent, the response is still
            // built.
            monitorService.add("HSF-TPS-REJECTED-" + result.getMessage(), serviceUniqueName, methodName, clientIp, 1L, 1L);
        }
        HSFResponse hsfResponse = new HSFResponse();
        // WHITELIST_VERIFY_REJECT sets this rejection apart from the TPS one in status, while the
        // error type and message text still read TPS.
        hsfResponse.setStatus(ResponseStatus.WHITELIST_VERIFY_REJECT);
        hsfResponse.setErrorMsg(MessageFormat.format("[HSF-Provider] The request for [{0}] [{1}] from [{2}]" +
                        " is blocked by TPS rule: {3}.",
                serviceUniqueName, methodName, clientIp, result.getMessage()));
        hsfResponse.setErrorType("TPS");
        return hsfResponse;
    }
}
