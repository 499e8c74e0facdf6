package com.taobao.hsf;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.Hashtable;
import java.util.Map;

/**
 * TOP服务调用到HSF服务调用的转换<br>
 * 1. 通过该类的实现类将TOP调用的参数、参数类型和响应进行转换。<br>
 * 2. 实现类需要注册到 {@link com.taobao.hsf.ServiceInvokeTransform.Helper}
 *
 */
public abstract class ServiceInvokeTransform {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Key under which Helper stores and finds transforms. For example, interface "com.foo.Bar"
     * with version "1.0.0" gives "com.foo.Bar:1.0.0".
     */
    public final String serviceUniqueName() {
        return serviceInterfaceName() + ":" + serviceVersion();
    }

    /**
     * HSF服务的接口名
     */
    public abstract String serviceInterfaceName();

    /**
     * HSF服务的版本
     */
    public abstract String serviceVersion();

    /**
     * 将调用参数转换为HSF参数
     * @param methodName 方法名
     * @param args 参数值
     * @param argTypes 参数类型
     * @return 参数值
     */
    public abstract Object[] transformRequest(String methodName, Object[] args, String[] argTypes) throws Exception;

    /**
     * 将调用参数类型转换为HSF参数类型
     * @param methodName 方法名
     * @param args 参数值
     * @param argTypes 参数类型
     * @return 参数类型
     */
    public abstract String[] transformRequestTypes(String methodName, Object[] args, String[] argTypes) throws Exception;

    /**
     * HSF响应的转换
     */
    public abstract Object transformResponse(String methodName, Object[] args, String[] argTypes, Object result) throws Exception;

    /**
     * 便捷的注册服务转换行为
     */
    public void register() {
        // Putting straight into the registry replaces the old transform in one step without the
        // repeat warning, so find keeps returning a transform for this name throughout.
        LOGGER.warn("Register for dynamic service TOP[" + serviceUniqueName() + "]");
        Helper.registry.put(serviceUniqueName(), this);
    }

    /**
     * 保存转换的Map，该Map的类型有以下要求：
     * 1. key {@link ServiceInvokeTransform#serviceUniqueName()}<br>
     * 2. 支持读写并发<br>
     * 3. 对性能要求较高，Server端每次TOP请求会需要执行map.get一次<br>
     * 4. 插入（put）操作不需要特别快<br>
     */
    public static class Helper {
        /**
         * Hashtable synchronizes every get and put, which meets the concurrent read/write rule
         * above. It holds no null keys, so find(null) throws NullPointerException.
         */
        private static Map<String, ServiceInvokeTransform> registry = new Hashtable<String, ServiceInvokeTransform>();

        public static ServiceInvokeTransform find(String serviceUniqueName) {
            return registry.get(serviceUniqueName);
        }

        public static void register(ServiceInvokeTransform serviceTransform) {
            LOGGER.warn("Register for dynamic service TOP[" + serviceTransform.serviceUniqueName() + "]");
            // put replaces any transform already under this name; the replaced one is only logged.
            ServiceInvokeTransform pre = registry.put(serviceTransform.serviceUniqueName(), serviceTransform);
            if(pre != null) {
                LOGGER.warn("Repeat register for dynamic service TOP[" + serviceTransform.serviceUniqueName() + "]");
            }
        }

        public static void remove(String serviceUniqueName) {
            registry.remove(serviceUniqueName);
        }
    }
}
