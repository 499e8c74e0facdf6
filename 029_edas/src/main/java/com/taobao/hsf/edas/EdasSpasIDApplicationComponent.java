/*
 * Copies the tenant.id system property into spas.id.key when the application component
 * initialises. When tenant.id is absent it logs error code HSF-0051 instead. It is registered at
 * order 90 under a name derived from its class name.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

/**
 * 读取 -D 参数 tenant.id 并设置为 spas.id.key，如果不存在，打印错误日志
 */
@Order(90)
public class EdasSpasIDApplicationComponent implements ApplicationComponent {

    public static final String NAME = "_service_component_name_" + EdasSpasIDApplicationComponent.class.getName();
    public static final String SPAS_ID_KEY = "spas.id.key";
    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void init(ApplicationModel applicationModel) {
        String tenantID = System.getProperty("tenant.id");
        // An empty value counts as missing. In that case spas.id.key is left untouched, so any
        // value set earlier stays.
        if (tenantID == null || tenantID.isEmpty()) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                "HSF-0051", "BIZ", "system property tenant.id is not set");
            LOGGER.error("HSF-0051", errorCodeStr);
        } else {
            System.setProperty(SPAS_ID_KEY, tenantID);
        }
    }
}
