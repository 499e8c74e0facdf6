/*
 * Adjusts each reference configuration before use, excluding router factories whose implementation
 * class name starts with "org.apache.dubbo", except the one named "mock". It builds the router
 * parameter as a comma-separated list of names, each prefixed with "-". For example, excluded
 * extensions named x and y give "-x,-y". When nothing is excluded, the configuration is left
 * untouched.
 */
package com.taobao.hsf.router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ReferenceConfig;

@Activate(order = 300)
public class RouterAppendConfig implements ConfigPostProcessor {
    @Override
    public void postProcessReferConfig(ReferenceConfig referenceConfig) {
        List<String> unNeedRouterList = new ArrayList<String>();
        ExtensionLoader extensionLoader = ExtensionLoader.getExtensionLoader(org.apache.dubbo.rpc.cluster.RouterFactory.class);
        Set<String> routerNameSet = extensionLoader.getSupportedExtensions();
        for (String routerName : routerNameSet) {
            org.apache.dubbo.rpc.cluster.RouterFactory routerFactory = (org.apache.dubbo.rpc.cluster.RouterFactory)extensionLoader.getExtension(routerName);
            //排除hsf自定义的router
            if (routerFactory.getClass().getName().startsWith("org.apache.dubbo") &&
                    !"mock".equalsIgnoreCase(routerName)) {
                unNeedRouterList.add(routerName);
            }
        }
        if (unNeedRouterList != null && unNeedRouterList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String routerName : unNeedRouterList) {
                sb.append("-").append(routerName).append(",");
            }
            //remove last ","
            sb.deleteCharAt(sb.length() - 1);
            // A parameter map is created when the configuration has none, so the put below does
            // not fail.
            if (referenceConfig.getParameters() == null) {
                referenceConfig.setParameters(new HashMap<String, String>());
            }
            // This replaces any router value already in the parameters.
            referenceConfig.getParameters().put("router", sb.toString());
        }
    }
}
