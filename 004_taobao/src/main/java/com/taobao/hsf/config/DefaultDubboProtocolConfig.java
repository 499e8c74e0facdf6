/*
 * When a service is exported over several protocols, records each protocol and its port in a
 * URL-encoded "supportProtocols" service parameter. For example, protocols hsf on 10 and dubbo on
 * 20 give "hsf:10,dubbo:20" before encoding. It does this only when the first cs-like registry
 * accepts hsf and one protocol is named "hsf"; otherwise the config is left untouched.
 */
package com.taobao.hsf.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.rpc.Protocol;

@Activate(order = 120)
public class DefaultDubboProtocolConfig implements ConfigPostProcessor {

    @Override
    public void postProcessServiceConfig(ServiceConfig serviceConfig) {
        List<ProtocolConfig> protocolConfigs = serviceConfig.getProtocols();
        // With one protocol or none there is nothing to list, so it returns early.
        if (protocolConfigs == null || protocolConfigs.size() <= 1) {
            return;
        }

        List<RegistryConfig> registries = serviceConfig.getRegistries();
        if (registries == null || registries.size() == 0) {
            return;
        }

        boolean foundCS = false;
        for (RegistryConfig registryConfig : registries) {
            // A registry counts as cs-like if its protocol is "cs" or its address starts with
            // "cs".
            if ("cs".equalsIgnoreCase(registryConfig.getProtocol()) || (registryConfig.getAddress() != null && registryConfig
                .getAddress().startsWith("cs"))) {
                // The test is a substring match on the accepts value.
                if (registryConfig.getAccepts() != null && registryConfig.getAccepts().contains("hsf")) {
                    foundCS = true;
                }
                // The loop stops at the first cs-like registry whether or not it accepts hsf, so
                // later registries are never examined.
                break;
            }
        }

        boolean foundHsf = false;
        for (ProtocolConfig protocolConfig : protocolConfigs) {
            if ("hsf".equalsIgnoreCase(protocolConfig.getName())) {
                foundHsf = true;
                break;
            }
        }

        if (!foundCS || !foundHsf) {
            return;
        }

        Map<String, String> parameters = serviceConfig.getParameters();
        if (parameters == null) {
            parameters = new HashMap<>();
            serviceConfig.setParameters(parameters);
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (ProtocolConfig protocolConfig : protocolConfigs) {
            String protocolName = protocolConfig.getName();
            Integer port = protocolConfig.getPort();
            // A null or negative port is replaced by the default port of the protocol extension
            // loaded by that name; port 0 is kept.
            if (port == null || port < 0) {
                port = ExtensionLoader.getExtensionLoader(Protocol.class).getExtension(protocolName)
                    .getDefaultPort();
            }

            stringBuilder.append(protocolName + ":" + port);
            stringBuilder.append(",");
        }
        // Drops the trailing comma; the builder is non-empty here because at least two protocols
        // passed the size check.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        parameters.put("supportProtocols", URL.encode(stringBuilder.toString()));
    }
}
