/*
 * A consumer-side Dubbo filter that turns a generic call on a TOP-flagged service back into the
 * concrete call before it goes on down the chain. For $invoke or $invokeAsync with exactly three
 * arguments, when the service metadata holds isTOP true, it swaps in the method name, signatures
 * and arguments packed inside, invokes, and then restores the generic form.
 */
package com.taobao.hsf.top;

import com.taobao.hsf.common.util.ModelUtil;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(group = "consumer", order = 20000)
public class TopClientFilter implements Filter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Precedence groups this as (neither generic method) or (null arguments) or (not three
        // arguments); any one of these passes the call through untouched.
        if (!invocation.getMethodName().equals("$invoke") && !invocation.getMethodName().equals("$invokeAsync")
            || invocation.getArguments() == null || invocation.getArguments().length != 3) {
            return invoker.invoke(invocation);
        }
        ServiceMetadata serviceMetadata = ModelUtil.getConsumerModel(invocation).getServiceMetadata();
        // Only an RpcInvocation can be rewritten, and services without isTOP keep their generic
        // form.
        if (!(invocation instanceof RpcInvocation)
            || !Boolean.TRUE.equals(serviceMetadata.getAttribute("isTOP"))) {
            return invoker.invoke(invocation);
        }
        RpcInvocation rpcInvocation = (RpcInvocation) invocation;
        String originMethodName = rpcInvocation.getMethodName();
        String[] originParameterSignatures = rpcInvocation.getCompatibleParamSignatures();
        Object[] originArguments = rpcInvocation.getArguments();
        try {
            // Argument 0 is the real method name, 1 its parameter type names and 2 the values;
            // e.g. $invoke("query", ["java.lang.String"], ["id"]) is sent as query(String) with
            // the argument id.
            rpcInvocation.setMethodName((String) invocation.getArguments()[0]);
            rpcInvocation.setCompatibleParamSignatures((String[]) invocation.getArguments()[1]);
            rpcInvocation.setArguments((Object[]) invocation.getArguments()[2]);
            return invoker.invoke(invocation);
        } finally {
            // Restoring in finally puts the generic form back even when the downstream call
            // throws, so earlier filters in the chain see the invocation as they passed it.
            rpcInvocation.setMethodName(originMethodName);
            rpcInvocation.setCompatibleParamSignatures(originParameterSignatures);
            rpcInvocation.setArguments(originArguments);
        }

    }
}
