package com.taobao.hsf;

import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.ClassUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Invocation构建帮助类
 */
public class InvocationUtil {

    /**
     * 根据model 和 args 创建invocation 对象
     */
    public static com.taobao.hsf.invocation.Invocation buildInvocation(ConsumerMethodModel model, Object... args) {
        com.taobao.hsf.invocation.Invocation invocation = new com.taobao.hsf.invocation.Invocation();
        Method method = model.getMethod();
        ServiceMetadata metadata = model.getMetadata();
        invocation.setTargetServiceUniqueName(metadata.getUniqueName());
        invocation.setMethodName(method.getName());
        invocation.setMethodArgSigs(ClassUtils.convertClasses2ClassNames(method.getParameterTypes()));
        // a proxy hands null for a method without parameters
        invocation.setMethodArgs(args == null ? new Object[0] : args);
        invocation.setParameterClasses(method.getParameterTypes());
        invocation.setReturnClass(method.getReturnType());
        invocation.setApplicationModel(metadata.getApplicationModel());
        invocation.getClientInvocationContext().setMethodModel(model);
        return invocation;
    }

    /**
     * 根据model 和 args 调用方法: through the service's synchronous handler chain. The value the
     * target returned comes back; an exception it threw is thrown.
     */
    public static Object invoke(ConsumerMethodModel model, Object... args) throws Throwable {
        com.taobao.hsf.invocation.Invocation invocation = buildInvocation(model, args);
        return model.getMetadata().getSyncInvocationHandler().invoke(invocation).getAppResponse();
    }

    /**
     * 将invocation 里的内容dump为字符串
     */
    public static String dumpInvocation(
            com.taobao.hsf.invocation.Invocation invocation, boolean filterRequestProps, boolean filterUserAttaches) {
        StringBuilder sb = new StringBuilder("[HSF] ");
        sb.append(invocation.getTargetServiceUniqueName()).append('#').append(invocation.getMethodSignature());
        sb.append(" peer: ").append(invocation.getPeerIP());
        if (filterUserAttaches) {
            sb.append(" args: ").append(Arrays.toString(invocation.getMethodArgs()));
        }
        if (filterRequestProps) {
            sb.append(" props: ").append(invocation.getRequestProps());
        }
        return sb.toString();
    }

    /**
     * 求出invocation 和 serviceurl 指定的readTimeout: the consumer's timeout of the method, else
     * the consumer's service timeout, else the one the provider published.
     *
     * @param invocation invocation
     * @param serviceURL 服务地址
     * @return timeout
     */
    public static int getReadTimeout(com.taobao.hsf.invocation.Invocation invocation, ServiceURL serviceURL) {
        ServiceMetadata metadata = invocation.getClientInvocationContext().getMethodModel().getMetadata();
        MethodSpecial special = metadata.getMethodSpecial(invocation.getMethodName());
        if (special != null && special.getClientTimeout() > 0) {
            return (int) special.getClientTimeout();
        }
        if (metadata.getProperty("_TIMEOUT") != null || serviceURL == null) {
            return metadata.getTimeout();
        }
        return serviceURL.getTimeout();
    }
}
