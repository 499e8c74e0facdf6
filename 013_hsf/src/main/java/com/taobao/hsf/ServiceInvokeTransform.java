package com.taobao.hsf;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.Hashtable;
import java.util.Map;

/**
 * 服务调用转换器
 */
public abstract class ServiceInvokeTransform {

    /**
     * 注册该服务
     */
    public void register() {
        // put replaces any transform of the same name in one step
        Helper.register(this);
    }

    /**
     * 自定义服务名
     * 
     * @return 被定义的服务名接口
     */
    public abstract String serviceInterfaceName();

    /**
     * 服务全名
     */
    public final String serviceUniqueName() {
        // Key used by Helper's registry. For example, interface "com.example.Foo" with version
        // "1.0.0" gives "com.example.Foo:1.0.0".
        return serviceInterfaceName() + ":" + serviceVersion();
    }

    /**
     * 服务版本
     */
    public abstract String serviceVersion();

    /**
     * 调用服务前，从原调用参数转换
     * 
     * @param methodName
     * @param args
     * @param argTypes
     * @throws Exception
     */
    public abstract Object[] transformRequest(String methodName, Object[] args, String[] argTypes) throws Exception;

    /**
     * 调用服务前，从原调用参数类型转换
     * 
     * @param methodName
     * @param args
     * @param argTypes
     * @throws Exception
     */
    public abstract String[] transformRequestTypes(String methodName, Object[] args, String[] argTypes)
                                                                                                       throws Exception;

    /**
     * 调用服务后，从原调用结果转换
     * 
     * @param methodName
     * @param args
     * @param argTypes
     * @param retObject
     * @throws Exception
     */
    public abstract Object transformResponse(String methodName, Object[] args, String[] argTypes, Object retObject)
                                                                                                                   throws Exception;

    /**
     * 常用辅助类
     */
    public static class Helper {
        /**
         * Hashtable synchronizes each get, put and remove on its own.
         */
        private static Map<String/* serviceUniqueName */, ServiceInvokeTransform> registry = new Hashtable<String, ServiceInvokeTransform>();

        public static ServiceInvokeTransform find(String serviceUniqueName) {
            return registry.get(serviceUniqueName);
        }

        /**
         * Overwrites any entry with the same unique name. The name is computed twice, so the
         * instance must return a stable interface name and version.
         */
        public static void register(ServiceInvokeTransform sit) {
            LOGGER.warn("注册动态服务TOP[" + sit.serviceUniqueName() + "]");
            registry.put(sit.serviceUniqueName(), sit);
        }

        /**
         * Does nothing if the name is not registered.
         */
        public static void remove(String serviceUniqueName) {
            registry.remove(serviceUniqueName);
        }
    }

    private static final Logger LOGGER = LoggerInit.LOGGER;
}
