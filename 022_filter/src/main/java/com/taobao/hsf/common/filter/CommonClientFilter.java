/*
 * Client-side filter that copies the calling application's name and the service metadata's group
 * into the invocation's request properties, then hands the call on to the next handler.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * Adds the consumer application name and the target group to the request properties.
 */
@Order(0)
public class CommonClientFilter implements ClientFilter {

    @Override
    public ListenableFuture<RPCResult> invoke(final InvocationHandler invocationHandler, Invocation invocation) throws Throwable {
        // Walks from the invocation context to the method model and then to the service metadata;
        // a null at any step throws a NullPointerException before any property is set.
        ConsumerMethodModel methodModel = invocation.getClientInvocationContext().getMethodModel();
        ServiceMetadata metadata = methodModel.getMetadata();
        ApplicationModel applicationModel = metadata.getApplicationModel();
        invocation.setRequestProps("Consumer-AppName", applicationModel.getName());
        invocation.setRequestProps("target_group", metadata.getGroup());
        // The next handler's future is returned as it is, so this filter adds no asynchronous
        // handling of its own.
        return invocationHandler.invoke(invocation);
    }

    /**
     * Left empty, so the filter does nothing with the result.
     */
    @Override
    public void onResponse(Invocation invocation, RPCResult result) {

    }
}
