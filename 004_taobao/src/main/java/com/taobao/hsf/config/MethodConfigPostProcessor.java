/*
 * Looks up the service implementation method named by the metadata attribute
 * "METHOD_TO_INJECT_CONSUMERIP_PROP_KEY" and stores the Method object under
 * "METHOD_TO_INJECT_CONSUMERIP_KEY". Nothing is stored when the name is absent or no matching
 * method exists.
 */
package com.taobao.hsf.config;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate
public class MethodConfigPostProcessor implements ConfigPostProcessor {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public void postProcessServiceConfig(ServiceConfig serviceConfig) {
        Method method = getMethodToInjectConsumerIP(serviceConfig);
        if (method != null) {
            serviceConfig.getServiceMetadata().addAttribute("METHOD_TO_INJECT_CONSUMERIP_KEY", method);
        }
    }

    private Method getMethodToInjectConsumerIP(ServiceConfig<?> serviceConfig) {
        ServiceMetadata metadata = serviceConfig.getServiceMetadata();
        String methodName = (String) metadata.getAttribute("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY");
        if (methodName == null) {
            return null;
        }

        try {
            Object ref = serviceConfig.getRef();
            // The method must be declared on the ref's own class and take exactly one String
            // parameter; getDeclaredMethod does not search superclasses.
            return ref.getClass().getDeclaredMethod(methodName, String.class);
        } catch (NoSuchMethodException e) {
            // A missing method is logged as warning HSF-0051 and then handled like an unset name,
            // without failing the export.
            String errorCodeStr = LoggerHelper
                    .getErrorCodeStr("HSF", "HSF-0051", "BIZ", "illegal method configured to inject consumer IP");
            LOGGER.warn(errorCodeStr);
            return null;
        }
    }

}
