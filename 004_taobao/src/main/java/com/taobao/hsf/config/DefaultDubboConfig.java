/*
 * Fills in defaults on reference and service configs. If no application config exists, one is
 * created and named from AppInfoUtils. If one exists while AppInfoUtils still reports "unknown",
 * its name is pushed into AppInfoUtils instead. Both paths set the application parameter
 * "metadata-type" to "remote". References also get check turned off when it is unset. Services get
 * an "APP" parameter with the app name as AppInfoUtils reports it after these steps.
 */
package com.taobao.hsf.config;

import com.taobao.hsf.util.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.ServiceConfig;

@Activate(order = 100)
public class DefaultDubboConfig implements ConfigPostProcessor {
    @Override
    public void postProcessReferConfig(ReferenceConfig referenceConfig) {

        // Only an unset (null) check flag is changed; an explicit true or false is kept.
        Boolean isCheck = referenceConfig.isCheck();
        if (isCheck == null) {
            referenceConfig.setCheck(false);
        }

        ApplicationConfig applicationConfig = referenceConfig.getApplication();
        if (applicationConfig == null) {
            String appName = AppInfoUtils.getAppName();
            applicationConfig = new ApplicationConfig();
            applicationConfig.setName(appName);
            referenceConfig.setApplication(applicationConfig);
        } else if (AppInfoUtils.getAppName()
            .equalsIgnoreCase("unknown") && StringUtils.isNotEmpty(applicationConfig.getName())
            && !"unknown".equalsIgnoreCase(applicationConfig.getName())) {
            // This runs only when the global name is "unknown" (case-insensitive) and the config's
            // name is non-empty and not itself "unknown". For example, global "unknown" with
            // config "shop" makes the global name "shop"; in every other case both names stay as
            // they are.
            AppInfoUtils.setAppName(applicationConfig.getName());
        }

        Map<String, String> appParameters = applicationConfig.getParameters();
        if (appParameters == null) {
            appParameters = new HashMap<>();
            applicationConfig.setParameters(appParameters);
        }
        // put overwrites any metadata-type value that was already configured.
        appParameters.put("metadata-type", "remote");
        applicationConfig.setParameters(appParameters);
    }

    @Override
    public void postProcessServiceConfig(ServiceConfig serviceConfig) {
        ApplicationConfig applicationConfig = serviceConfig.getApplication();
        if (applicationConfig == null) {
            String appName = AppInfoUtils.getAppName();
            applicationConfig = new ApplicationConfig();
            applicationConfig.setName(appName);
            serviceConfig.setApplication(applicationConfig);
        } else if (AppInfoUtils.getAppName()
            .equalsIgnoreCase("unknown") && StringUtils.isNotEmpty(applicationConfig.getName())
            && !"unknown".equalsIgnoreCase(applicationConfig.getName())) {
            // Uses the same name-sync rule as the reference path, so a service config can also set
            // the global app name.
            AppInfoUtils.setAppName(applicationConfig.getName());
        }

        Map<String, String> appParameters = applicationConfig.getParameters();
        if (appParameters == null) {
            appParameters = new HashMap<>();
            applicationConfig.setParameters(appParameters);
        }
        appParameters.put("metadata-type", "remote");
        applicationConfig.setParameters(appParameters);

        if (serviceConfig.getParameters() == null) {
            serviceConfig.setParameters(new HashMap<>());
        }
        // This runs after the name sync above, so a name adopted from the service's application
        // config is the one written to "APP".
        serviceConfig.getParameters().put("APP", AppInfoUtils.getAppName());
    }
}
