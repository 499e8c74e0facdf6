/*
 * Sets JVM-wide system properties when the component is initialized: the original Dubbo registry
 * flag is set to false, an error-code help link gets a default value, and Dubbo gets a default
 * version and group.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.FrameworkComponent;

public class EdasFrameworkComponent implements FrameworkComponent {
    public static final String ERROR_CODE_MORE_URL = "https://help.aliyun.com/knowledge_list/43910.html?faq=";

    @Override
    public void init() {
        initSkipDubboRegistry();

        initErrorCodeUrl();

        initDubboDefaultVersionGroup();
    }

    private void initDubboDefaultVersionGroup() {
        System.setProperty("_dubbo_default_version", "1.0.0");
        System.setProperty("_dubbo_default_group", "HSF");
    }

    private void initSkipDubboRegistry() {
        System.setProperty("hsf.dubbo.config.registry.original", "false");
    }

    private void initErrorCodeUrl() {
        // The property is filled only when absent, so a value supplied earlier, such as through -D
        // on the command line, is kept.
        String errorCodeMoreUrl = System.getProperty("HSF.ERROR_CODE_MORE_URL");
        if(errorCodeMoreUrl == null) {
            System.setProperty("HSF.ERROR_CODE_MORE_URL", ERROR_CODE_MORE_URL);
        }
    }

    @Override
    public String name() {
        return EdasFrameworkComponent.class.getSimpleName();
    }
}
