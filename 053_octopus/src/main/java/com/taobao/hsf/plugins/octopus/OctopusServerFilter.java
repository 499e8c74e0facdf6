/*
 * Provider-side Dubbo filter that lets the mock hook answer an incoming call before the service
 * method runs. It collects the service key, method name, parameter type names, the method from the
 * provider method model and the "octopus" EagleEye user data, then calls beforeProcess. A valid
 * mock result is returned directly, and hook failures become an exception response. Otherwise the
 * real invoker runs.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.util.ClassUtils;

import java.lang.reflect.Method;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AppResponse;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ProviderMethodModel;

@Activate(group = "provider", order = 450)
public class OctopusServerFilter implements Filter {

    private static final String OCTOPUS2 = "octopus";

    /**
     * Resolved once per filter instance; null leaves every call untouched.
     */
    private MockHookService mockHookService = MockUtils.findMockHookService();

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        if (mockHookService == null) {
            return invoker.invoke(invocation);
        }
        // Unlike in the client filter, this context gathering sits outside the try, so its
        // failures propagate as they are instead of becoming a mock-error response.
        URL url = invoker.getUrl();
        String serviceUniqueName = url.getServiceKey();
        String methodName = invocation.getMethodName();
        String[] parameterTypes = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());
        ProviderMethodModel methodModel = ModelUtil.getProviderMethodModel(invocation);
        Method workerMethod = methodModel.getMethod();
        String octopus = EagleEye.getUserData(OCTOPUS2);
        try {
            HSFMockResult result = mockHookService.beforeProcess(octopus, workerMethod, serviceUniqueName, methodName, parameterTypes);
            Result mockResult = MockUtils.buildRpcResult(result, invocation);
            if (mockResult != null) {
                return mockResult;
            }
        } catch (Throwable e) {
            // A hook failure is wrapped in an HSFException and returned as the call's exception
            // result, so the real method is not invoked.
            AppResponse appResponse = new AppResponse();
            appResponse.setException(new HSFException("HSF Mock error", e));
            return AsyncRpcResult.newDefaultAsyncResult(appResponse, invocation);
        }
        // Reached when the hook returned null or a result that is not a valid mock.
        return invoker.invoke(invocation);
    }


}
