/*
 * Consumer-side Dubbo filter that turns a generic `$invoke` or `$invokeAsync` call into a direct
 * call, when the consumer's service metadata has `isNDI` set to `Boolean.TRUE`. It calls the next
 * invoker with the unwrapped invocation, then puts the generic form back.
 */
package com.taobao.hsf.ndi.filter;

import com.taobao.hsf.common.util.ModelUtil;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(group = "consumer", order = 20001)
public class NDIClientFilter implements Filter {

    @Override
    public Result invoke(final Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Only generic calls with exactly three arguments (method name, parameter signatures,
        // argument array) are unwrapped; all other calls pass through unchanged.
        if (!(invocation.getMethodName().equals("$invoke") || invocation.getMethodName().equals("$invokeAsync"))
            || invocation.getArguments() == null || invocation.getArguments().length != 3) {
            return invoker.invoke(invocation);
        }

        ServiceMetadata serviceMetadata = ModelUtil.getConsumerModel(invocation).getServiceMetadata();

        // The rewrite needs `RpcInvocation` setters, and a missing or non-`Boolean` `isNDI`
        // attribute skips it.
        if (!(invocation instanceof RpcInvocation) || !Boolean.TRUE.equals(serviceMetadata.getAttribute("isNDI"))) {
            return invoker.invoke(invocation);
        }

        RpcInvocation rpcInvocation = (RpcInvocation) invocation;
        // The original fields are kept so the `finally` block can restore them.
        String originMethodName = rpcInvocation.getMethodName();
        String[] originParameterSignatures = rpcInvocation.getCompatibleParamSignatures();
        Object[] originArguments = rpcInvocation.getArguments();

        try {
            rpcInvocation.setMethodName((String) invocation.getArguments()[0]);
            // If a cast fails, the `finally` block still undoes the method name already set.
            rpcInvocation.setCompatibleParamSignatures((String[]) invocation.getArguments()[1]);
            rpcInvocation.setArguments((Object[]) invocation.getArguments()[2]);
            return invoker.invoke(invocation);
        } finally {
            // Restoring here, even when the call throws, lets callers holding this invocation see
            // it in its generic form again.
            rpcInvocation.setMethodName(originMethodName);
            rpcInvocation.setCompatibleParamSignatures(originParameterSignatures);
            rpcInvocation.setArguments(originArguments);
        }

    }

}
