/*
 * Wraps each client-side synchronous call in a Profiler entry labelled with the service and method
 * signature. If the caller already started a profile, the call becomes a nested entry and is
 * released afterwards. Otherwise it starts its own root and resets when done. next must be set
 * through setSyncInvocationHandler before invoke is called.
 */
package com.taobao.hsf.profiler;

import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.invocation.SyncInvocationHandlerInterceptor;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.profiler.util.EnterMessageUtils;

@Tag("client")
@Order(150)
public class ProfilerSyncInvocationHandler implements SyncInvocationHandlerInterceptor {

    private SyncInvocationHandler next;

    @Override
    public RPCResult invoke(Invocation invocation) throws Throwable {
        ConsumerMethodModel methodModel = invocation.getClientInvocationContext().getMethodModel();
        // A non-null entry means the business code is already profiling, so that profile must be
        // kept rather than cleared.
        boolean isBizStartProfile = null != Profiler.getEntry();
        String enterMessage = EnterMessageUtils.getEnterMessage(methodModel, invocation.getTargetServiceUniqueName(), methodModel.getMethod());
        try {
            if (isBizStartProfile) {
                Profiler.enter(enterMessage);
            } else {
                Profiler.start(enterMessage);
            }
            return next.invoke(invocation);
        } finally {
            if (isBizStartProfile) {
                Profiler.release();
            } else {
                Profiler.reset();
            }
        }
    }

    @Override
    public void setSyncInvocationHandler(SyncInvocationHandler syncInvocationHandler) {
        this.next = syncInvocationHandler;
    }

}
