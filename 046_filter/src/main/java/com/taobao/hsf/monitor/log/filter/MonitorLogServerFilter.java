/*
 * Tracks provider-side calls in the monitor. invoke keeps an active-call count per service and
 * method while the rest of the chain runs. onResponse records per-client detail under an outcome
 * category, along with the min/max response time and a separate entry for slow calls. Keys use the
 * target service's unique name and a log name built by MethodLogNameService.
 */
package com.taobao.hsf.monitor.log.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.monitor.MonitorService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(270)
public class MonitorLogServerFilter implements ServerFilter {

    private MonitorService monitorService = HSFServiceContainer.getInstance(MonitorService.class);
    private MethodLogNameService methodLogNameService = HSFServiceContainer
        .getInstance(MethodLogNameService.class);
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable {
        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        String methodName = invocation.getMethodName();
        // The finally block balances this increment even when the chain throws, but the decrement
        // happens as soon as invoke returns its future.
        monitorService.add("HSF-Provider-ActiveThread", serviceUniqueName, methodName, 1, 1);
        try {
            return nextHandler.invoke(invocation);
        } finally {
            monitorService.add("HSF-Provider-ActiveThread", serviceUniqueName, methodName, -1, -1);
        }
    }

    @Override
    public void onResponse(Invocation request, RPCResult response) {
        String serviceUniqueName = request.getTargetServiceUniqueName();

        String clientIP
            = request.getPeerIP();
        long elapsed = System.currentTimeMillis() - request.getStartTime();


        String logName = methodLogNameService.convertToLogName(request, request.getMethodName(), request.getMethodArgSigs(), request.getMethodArgs());
        String appName
            = "HSF-ProviderDetail";
        // A transport error takes priority; the business-exception check applies only when there
        // is no error.
        if(response.isError())
            appName = "HSF-ProviderDetail-Exception";
        else
        if(response.getAppResponse() instanceof Throwable) {
            appName
                = "HSF-ProviderDetail-BizException";
        }
        monitorService.add(appName, serviceUniqueName, logName, clientIP, 1, elapsed);
        // The min/max entry has no client key, so it aggregates across all callers.
        monitorService.minMax("HSF-ProviderRtMinmax", serviceUniqueName, logName, elapsed);

        ProviderMethodModel procedure = request.getServerInvocationContext().getMethodModel();
        if(procedure != null) {
            // For example, with a timeout of 3000, 3000 >> 4 is 187, so calls over 2813 ms are
            // logged. A timeout of 0 gives a threshold of 0.
            int timeout = procedure.getTimeout();
            // record calls that used more than 15/16 of the configured timeout
            if(elapsed > timeout - (timeout >> 4)) {
                monitorService.add("HSF-Provider-Timeout", serviceUniqueName, logName, clientIP, 1, elapsed);
            }
        }
    }
}
