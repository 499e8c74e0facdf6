/*
 * Named rule with two mutable settings: a registry server name that defaults to "dubbo" and a
 * flag, defaulting to true, for also registering with it. getName always returns the fixed rule
 * name.
 */
package com.taobao.hsf.globalrule;

/**
 * 是否需要同时注册或订阅Dubbo服务
 */
public class DubboRegRule {

    private final String RULE_NAME = "DubboRegRule";

    private String dubboRegServer = "dubbo";

    private boolean needDubboRegistry = true;

    public String getDubboRegServer() {
        return dubboRegServer;
    }

    public void setDubboRegServer(String dubboRegServer) {
        this.dubboRegServer = dubboRegServer;
    }

    public boolean isNeedDubboRegistry() {
        return needDubboRegistry;
    }

    public void setNeedDubboRegistry(boolean needDubboRegistry) {
        this.needDubboRegistry = needDubboRegistry;
    }

    public String getName() {
        return RULE_NAME;
    }
}
