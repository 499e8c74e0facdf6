/*
 * Prepares each consumer call before the other HSF filters. It copies a non-empty "Secure-Key"
 * from service metadata into the call's attachments. It also records the chosen InvokeMode under
 * the "InvokeMode" attribute, which the callback and future filters read.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.HSFUtil;
import com.taobao.hsf.util.ThreadLocalUtil;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;
import org.apache.dubbo.rpc.support.RpcUtils;

@Activate(group = "consumer", order = Integer.MIN_VALUE + 200)
public class InvocationHeadFilter implements Filter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        configSecureKey(invocation);
        configInvokeType(invoker, invocation);
        return invoker.invoke(invocation);
    }

    private void configSecureKey(Invocation invocation) {
        ServiceMetadata serviceMetadata = ModelUtil.getConsumerModel(invocation).getServiceMetadata();
        String secureKey = (String) serviceMetadata.getAttribute("Secure-Key");
        if (StringUtils.isNotEmpty(secureKey)) {
            invocation.setAttachment("Secure-Key", secureKey);
        }
    }

    private static void configInvokeType(Invoker<?> invoker, Invocation invocation) {
        invocation.put("InvokeMode", getInvokeType(invoker, invocation));
    }

    /**
     * The mode is chosen in order: a thread-local override; then CALLBACK when async method info
     * or a "callbackInvoker" callback exists; then FUTURE when Dubbo resolves the call as async;
     * otherwise SYNC.
     */
    public static InvokeMode getInvokeType(Invoker<?> invoker, Invocation invocation) {
        try {

            // A per-call type set on the thread takes priority over all configuration.
            InvokeMode invokeMode = ThreadLocalUtil.getInvokeType();
            if (invokeMode != null) {
                return invokeMode;
            }

            if (isCallback(invocation)) {
                return InvokeMode.CALLBACK;
            }

            org.apache.dubbo.rpc.InvokeMode mode = RpcUtils.getInvokeMode(invoker.getUrl(), invocation);
            if (mode == org.apache.dubbo.rpc.InvokeMode.ASYNC) {
                // For example, a method configured as async in Dubbo with no callback anywhere
                // resolves to FUTURE.
                return InvokeMode.FUTURE;
            }

            return InvokeMode.SYNC;
        } finally {
            // The thread-local setting is cleared on every path, so it applies to a single call
            // only.
            ThreadLocalUtil.clearInvokeTypeSet();
        }
    }

    private static boolean isCallback(Invocation invocation) {
        if (HSFUtil.findAsyncMethodInfo(invocation) != null) {
            return true;
        }

        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);

        ServiceMetadata metadata = consumerModel.getServiceMetadata();
        Object obj = metadata.getAttribute("callbackInvoker");
        return obj instanceof HSFResponseCallback;
    }
}
