/*
 * Wraps each consumer-side call by saving the log service's current RPC context, starting an RPC
 * log entry, and then invoking the next invoker. The entry is named by the service's unique name,
 * taken from the invoker URL, and by a log name built from the method name, parameter class names
 * and arguments. The saved context is put back in a finally block, so it is restored whether the
 * call returns or throws.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.internal.method.logname.MethodLogNameService;
import com.taobao.hsf.internal.method.logname.impl.MethodLogNameServiceImpl;
import com.taobao.hsf.invocation.InvocationInterceptor;
import com.taobao.hsf.util.ClassUtils;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * 调用HSF服务的拦截器
 */
@Activate(group = "consumer", order = 50)
public class EagleEyeContextClientInvocationInterceptor implements
        InvocationInterceptor {

    private LogService logService = new EagleeyeLogService();

    private MethodLogNameService methodLogNameService = MethodLogNameServiceImpl.getInstance();

    public EagleEyeContextClientInvocationInterceptor() {
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation)
            throws RpcException {
        // Captured before startRpc changes it, so the finally block can put it back.
        Object oldContext = logService.getRpcContext();
        try {

            String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(invoker.getUrl());

            String logName = methodLogNameService.convertToLogName(invocation, invocation.getMethodName(),
                ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes()),
                invocation.getArguments(), false);

            logService.startRpc(serviceUniqueName, logName, 1, invocation.getArguments());

            Result result = invoker.invoke(invocation);

            return result;
        } finally {
            // Runs even when invoker.invoke throws an RpcException.
            logService.setRpcContext(oldContext);
        }
    }

    /**
     * Package-private, so code in the same package can swap the log service created in the field
     * initializer.
     */
    void setLogService(LogService logService) {
        this.logService = logService;
    }
}
