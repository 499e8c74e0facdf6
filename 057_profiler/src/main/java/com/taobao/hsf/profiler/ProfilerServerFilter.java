/*
 * Logs provider calls that finish close to their timeout. invoke clears the Profiler, opens a root
 * entry and hands the invocation on. onResponse measures the time since the invocation's start
 * time. If that passes about fifteen-sixteenths of the method's configured timeout, it logs a
 * warning with the Profiler dump, client IP and invocation attributes. The two methods share no
 * fields and are linked only through the static Profiler calls.
 */
package com.taobao.hsf.profiler;

import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;

@Order(260)
public class ProfilerServerFilter implements ServerFilter {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Looked up once per filter instance; it turns the method name, argument signatures and
     * arguments into the name shown in the warning.
     */
    private MethodLogNameService methodLogNameService = HSFServiceContainer.getInstance(MethodLogNameService.class);

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable {
        // Reset comes before start so that entries left from earlier work do not appear under this
        // request's root entry.
        Profiler.reset();
        Profiler.start("receive request, service invoke begin.");
        return nextHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        String serviceUniqueName = invocation.getTargetServiceUniqueName();
        String clientIP = invocation.getPeerIP();
        String logName = methodLogNameService.convertToLogName(invocation, invocation.getMethodName(),
                invocation.getMethodArgSigs(), invocation.getMethodArgs());
        // The start time comes from the invocation, so the duration also covers work done before
        // this filter ran.
        long durationMillis = System.currentTimeMillis() - invocation.getStartTime();

        //限时快超时的时候
        ProviderMethodModel methodModel = invocation.getServerInvocationContext().getMethodModel();
        // When there is no method model, the timeout check is skipped and nothing is logged.
        if (methodModel != null) {
            int timeout = methodModel.getTimeout();
            // The threshold is timeout minus one sixteenth of it, rounded down; for a timeout of
            // 3000 it is 3000 - 187 = 2813, so only durations above 2813 are logged.
            if (durationMillis > (timeout - (timeout >> 4))) {
                // Release ends the entry opened in invoke before dump takes the text.
                Profiler.release();
                String detail = Profiler.dump();
                LOGGER.warn("[HSF-Provider] execute service {}#{} cost {} ms, this invocation almost (maybe already) timeout\nclient: {}\ninvocation context:\n {}\nthread info: \n{}",
                        serviceUniqueName, logName, durationMillis, clientIP, invocation.getAttributes(), detail);
            }
        }
    }


}
