/*
 * Adds _auth=y to a service's parameters when authentication is requested, either by a non-empty
 * needAuth metadata attribute or by a needAuth configuration property.
 */
package com.taobao.hsf.plugins.spas;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ServiceConfig;

@Activate(order = 100)
public class SpasConfigPostProcessor implements ConfigPostProcessor {

    @Override
    public void postProcessServiceConfig(ServiceConfig serviceConfig) {
        String needAuth = (String) serviceConfig.getServiceMetadata().getAttribute("needAuth");

        Map<String, String> parameters = serviceConfig.getParameters();
        // A null map is replaced by a new one set on the config, so the puts below reach the
        // config.
        if (parameters == null) {
            parameters = new HashMap<>();
            serviceConfig.setParameters(parameters);
        }

        if (StringUtils.isNotEmpty(needAuth)) {
            parameters.put("_auth", "y");
        } else {
            // Consulted only when the attribute is absent or empty, and used only if it parses as
            // true.
            if (Boolean.parseBoolean(ConfigurationUtils.getProperty("needAuth"))) {
                parameters.put("_auth", "y");
            }
        }
    }
}
