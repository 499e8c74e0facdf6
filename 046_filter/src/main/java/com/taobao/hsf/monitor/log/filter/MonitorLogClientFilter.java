/*
 * Tracks consumer-side calls in the monitor: while the call passes down the handler chain, it
 * keeps an active-call count per service and method, and when a response arrives it records one
 * sample with the elapsed time. The sample goes under a category chosen by the call's outcome.
 * Both services come from the shared container. setServiceMetadata must run before onResponse,
 * because the metadata's unique name keys the sample.
 */
package com.taobao.hsf.monitor.log.filter;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.monitor.MonitorService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(30)
public class MonitorLogClientFilter implements ClientFilter,ServiceMetadataAware {

    private static final String HSF_CONSUMER_ACTIVE_THREAD = "HSF-Consumer-ActiveThread";
    private static final String PSEUDO = "pseudo";
    private MonitorService monitorService = HSFServiceContainer.getInstance(MonitorService.class);
    private MethodLogNameService methodLogNameService = HSFServiceContainer
        .getInstance(MethodLogNameService.class);
    private ServiceMetadata serviceMetadata;
    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation) throws Throwable {

        ConsumerMethodModel methodModel
            = invocation.getClientInvocationContext().getMethodModel();
        String serviceName = methodModel.getUniqueName();
        String methodName = invocation.getMethodName();
        // The count goes up before the next handler runs and comes back down in the finally block,
        // so a throwing handler cannot leave it raised. It covers only the time spent inside
        // nextHandler.invoke, not the wait for the returned future.
        monitorService.add(HSF_CONSUMER_ACTIVE_THREAD, serviceName, methodName, 1, 1);
        try {
            return nextHandler.invoke(invocation);
        } finally {
            monitorService.add(HSF_CONSUMER_ACTIVE_THREAD, serviceName, methodName, -1, -1);
        }
    }

    @Override
    public void onResponse(Invocation request, RPCResult response) {
        // Elapsed time is measured in milliseconds from the invocation's recorded start, so it
        // includes any queueing before this filter.
        long elapsed = System.currentTimeMillis() - request.getStartTime();


        String logName = methodLogNameService.convertToLogName(request, request.getMethodName(), request.getMethodArgSigs(), request.getMethodArgs());
        String statAppName;
        // A transport error is split into timeout or other exception. A response without an error
        // whose application result is a Throwable counts as a business exception. Everything else
        // is a normal call.
        if (response.isError()) {
            if (response.isTimeout()) {
                statAppName
                    = "HSF-Consumer-Timeout";
            } else {
                statAppName
                    = "HSF-Consumer-Exception";
            }
        } else {
            if (response.getAppResponse() instanceof Throwable) {
                statAppName
                    = "HSF-Consumer-BizException";
            } else {
                statAppName
                    = "HSF-Consumer";
            }
        }

        // PSEUDO fills the slot where the provider filter passes the caller's IP.
        monitorService.add(statAppName,serviceMetadata.getUniqueName(), logName, PSEUDO , 1, elapsed);
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        this.serviceMetadata = serviceMetadata;
    }
}
