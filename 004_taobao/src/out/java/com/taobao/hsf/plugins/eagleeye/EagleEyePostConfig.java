/*
 * Adjusts each service config before use: it makes sure the parameter map exists and, only when
 * container support is reported, adds the container id under "_CONTAINERID".
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.plugins.eagleeye.impl.ContainerInfoImpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ServiceConfig;

@Activate(order = 250)
public class EagleEyePostConfig implements ConfigPostProcessor {
    private ContainerInfo containerInfo = ContainerInfoImpl.getInstance();
    @Override
    public void postProcessServiceConfig(ServiceConfig sc) {
        Map<String, String> parameters = sc.getParameters();
        // The map is created and set on the config so that the later put through
        // sc.getParameters() has a map to write into.
        if (parameters == null) {
            parameters = new HashMap<>();
            sc.setParameters(parameters);
        }
        if (containerInfo.isSupportContainer()) {
            sc.getParameters().put("_CONTAINERID", containerInfo.getContainerId());
        }
    }

}
