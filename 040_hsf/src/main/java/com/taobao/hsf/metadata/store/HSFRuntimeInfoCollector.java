/*
 * Builds a flat string map describing this process for one application: host IP, server type, log
 * path, HSF version, and comma-joined unique names of the services the application provides and
 * consumes. The Env is fetched once per collector and reused on each collect call. The map is
 * rebuilt on every call, so repeated collects reflect services registered since the last one.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.RuntimeInfoCollector;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A collector which collects information about the HSF runtime.
 */
public class HSFRuntimeInfoCollector implements RuntimeInfoCollector {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private Env env = HSFServiceContainer.getInstance(Env.class);

    public HSFRuntimeInfoCollector() {
        LOGGER.info("HSF Version: " + env.getHSFVersion());
    }

    @Override
    public Map<String, String> collect(ApplicationModel applicationModel) {
        String ip = env.getHost();
        // A missing host is only logged; the map still gets an "ip" entry, with a null value.
        if (ip == null) {
            LOGGER.warn("[RuntimeInfo] Get server IP failed.");
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("ip", ip);
        map.put("serverType", AppInfoUtils.getServerType());
        map.put("logPath", AppInfoUtils.getHSFLogPath());
        map.put("hsfVersion", env.getHSFVersion());
        map.put("hsfSVNRevision", env.getHSFVersion());
        map.put("services_provided", listServicesProvided(applicationModel));
        map.put("services_consumed", listServicesConsumed(applicationModel));

        return map;
    }

    @Override
    public String getProductName() {
        return "HSF";
    }

    /**
     * Joins each consumed service's unique name with commas; for example, names A and B give
     * "A,B". A null or empty collection gives "".
     */
    private String listServicesConsumed(ApplicationModel applicationModel) {
        Collection<ConsumerServiceModel> serviceMetadatas = applicationModel.allConsumedServices();

        if (serviceMetadatas == null || serviceMetadatas.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (ConsumerServiceModel metadata : serviceMetadatas) {
            sb.append(metadata.getMetadata().getUniqueName()).append(",");
        }

        // Drops the trailing comma the loop leaves after the last name.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }

        return "";
    }

    /**
     * Same joining as for consumed services, but over the application's provided services.
     */
    private String listServicesProvided(ApplicationModel applicationModel) {
        Collection<ProviderServiceModel> serviceMetadatas = applicationModel.allProvidedServices();

        if (serviceMetadatas == null || serviceMetadatas.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (ProviderServiceModel metadata : serviceMetadatas) {
            sb.append(metadata.getMetadata().getUniqueName()).append(",");
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }

        return "";
    }

}
