/*
 * Consumer-side Dubbo filter that asks the mock hook, before each outgoing call, whether to answer
 * locally. It gathers the service key, method name, parameter type names, the method from the
 * consumer method model and the "octopus" EagleEye user data, then passes them to beforeInvoke. If
 * buildRpcResult produces a result, that result is returned; otherwise the real invoker runs.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.util.ClassUtils;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ConsumerMethodModel;

@Activate(group = "consumer", order = 150)
public class OctopusClientFilter implements Filter {

    private static final String OCTOPUS2 = "octopus";

    /**
     * Resolved once per filter instance; null means no hook is registered and calls pass straight
     * through.
     */
    private MockHookService mockHookService = MockUtils.findMockHookService();

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        if (mockHookService == null) {
            return invoker.invoke(invocation);
        }
        try {
            URL url = invoker.getUrl();
            String serviceUniqueName = url.getServiceKey();
            String methodName = invocation.getMethodName();
            String[] parameterTypes = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());
            ConsumerMethodModel methodModel = ModelUtil.getConsumerMethodModel(invocation);
            String octopus = EagleEye.getUserData(OCTOPUS2);
            HSFMockResult mockResult = mockHookService.beforeInvoke(octopus, methodModel.getMethod(), serviceUniqueName, methodName, parameterTypes);
            Result result = MockUtils.buildRpcResult(mockResult, invocation);
            if (result != null) {
                return result;
            }
        } catch (Throwable e) {
            // Hook or result-building errors are rethrown unchanged, so a failing hook fails the
            // consumer call rather than falling back to the real invocation.
            throw e;
        }
        // Reached when the hook returned null or a result that is not a valid mock.
        return invoker.invoke(invocation);
    }
}
