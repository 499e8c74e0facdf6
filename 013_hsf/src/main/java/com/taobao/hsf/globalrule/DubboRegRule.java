/*
 * Holds two registry settings, a server name defaulting to "dubbo" and a registry flag defaulting
 * to true, with value equality over exactly those two fields.
 */
package com.taobao.hsf.globalrule;

public class DubboRegRule {

    /**
     * Every instance carries the same constant name, so equals leaves it out and getName always
     * returns it.
     */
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        DubboRegRule other = (DubboRegRule) obj;
        // The setter accepts null, so the server name is compared null-safely: two null names
        // count as equal.
        if (dubboRegServer == null) {
            if (other.dubboRegServer != null) return false;
        } else if (!dubboRegServer.equals(other.dubboRegServer)) return false;
        if (needDubboRegistry != other.needDubboRegistry) return false;
        return true;
    }

    @Override
    public String toString() {
        return "DubboRegRule [RULE_NAME=" + RULE_NAME + ", dubboRegServer=" + dubboRegServer
                + ", needDubboRegistry=" + needDubboRegistry + "]";
    }
}
