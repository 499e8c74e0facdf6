/*
 * Gathers a flat string map describing this HSF process: app name, IP, server type, log path, HSF
 * version and revision, plus the services it provides and consumes. The two versions are read once
 * per instance from ConfigurationService and logged by the constructor. Everything else is read
 * fresh on each collect call from AppInfoUtils, InetAddressUtil and the ApplicationModel
 * singleton. Keys come from RuntimeInfo's constants, except for the two service entries.
 */
package com.taobao.hsf.metadata.store;

import com.google.gson.Gson;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.info.model.RuntimeInfo;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSFRuntimeInfoCollector {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    private final String hsfVersion = ((ConfigurationService) HSFServiceContainer
            .getInstance(ConfigurationService.class)).getHsfVersion();
    private final String svnVersion = ((ConfigurationService) HSFServiceContainer
            .getInstance(ConfigurationService.class)).getSvnVersion();

    public HSFRuntimeInfoCollector() {
        LOGGER.info("HSF Version: " + hsfVersion);
        LOGGER.info("HSF SVN REVISION: " + svnVersion);
    }

    public Map<String, String> collect() {
        String appName = AppInfoUtils.getAppName();
        String ip = InetAddressUtil.getIP();
        // A missing IP is only logged; null is still stored under the ip key, which HashMap
        // allows.
        if (null == ip) {
            LOGGER.warn("[RuntimeInfo] Get server IP failed.");
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put(RuntimeInfo.APP_NAME, appName);
        map.put(RuntimeInfo.SERVER_IP, ip);
        map.put(RuntimeInfo.SERVER_TYPE, AppInfoUtils.getServerType());
        map.put(RuntimeInfo.HSF_LOG_PATH, AppInfoUtils.getHSFLogPath());
        map.put(RuntimeInfo.HSF_VERSION, hsfVersion);
        map.put(RuntimeInfo.HSF_SVN_REVISION, svnVersion);
        // The provided list is JSON and the consumed list is a comma-joined string, so readers of
        // this map must parse the two entries differently.
        map.put("services_provided", listServicesProvided());
        map.put("services_consumed", listServicesConsumed());

        return map;
    }

    public String getProductName() {
        return RuntimeInfo.PRODUCT_HSF;
    }

    /**
     * Joins each consumed service's unique name with commas and then trims the trailing one:
     * services A and B give "A,B," and then "A,B". No services gives "".
     */
    private String listServicesConsumed() {
        Collection<ConsumerServiceModel> serviceMetadatas = ApplicationModel.instance().allConsumedServices();
        if (null == serviceMetadatas || serviceMetadatas.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (ConsumerServiceModel metadata : serviceMetadatas) {
            sb.append(metadata.getMetadata().getUniqueName()).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }
        return "";
    }

    private String listServicesProvided() {
        Collection<ProviderServiceModel> serviceMetadatas = ApplicationModel.instance().allProvidedServices();
        if (null == serviceMetadatas || serviceMetadatas.isEmpty()) {
            return "";
        }
        try {
            Map<String, List<String>> data = new HashMap<String, List<String>>();
            for (ProviderServiceModel serviceModel : serviceMetadatas) {
                ServiceMetadata metadata = serviceModel.getMetadata();
                String serviceUniqueName = metadata.getUniqueName();
                List<String> methods = new ArrayList<String>();
                // Looks the service up again by unique name to get its method models; each method
                // contributes its log name.
                for (ProviderMethodModel methodModel : ApplicationModel.instance()
                        .getProvidedServiceModel(serviceUniqueName).getAllMethods()) {
                    methods.add(methodModel.getMethodLogname());
                }
                // Services sharing a unique name overwrite each other here, and the last one wins.
                data.put(serviceUniqueName, methods);
            }
            if (data.isEmpty()) {
                return "";
            }

            // Produces output shaped like {"S":["a","b"]}; the order of services follows HashMap
            // iteration, so it is not fixed.
            return new Gson().toJson(data);
        } catch (Throwable t) {
            String msg = MessageFormat.format("[RuntimeInfo] list services provided error: {0}", t.getMessage());
            LOGGER.error("", msg);
            return msg;
        }
    }
}
