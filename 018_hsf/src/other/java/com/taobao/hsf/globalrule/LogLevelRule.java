/*
 * Stores log level strings at three scopes: one global value and per-IP and per-application maps.
 * Adding the same IP or app again overwrites its earlier level, and lookups return null for keys
 * never added. Choosing between the scopes is left to callers.
 */
package com.taobao.hsf.globalrule;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志级别规则
 */
public class LogLevelRule {

    private String             globalLevelStr;
    private Map<String, String> ip2LevelMap  = new HashMap<String, String>();
    private Map<String, String> app2LevelMap = new HashMap<String, String>();

    public String getGlobalLevelStr() {
        return globalLevelStr;
    }

    public void setGlobalLevelStr(String globalLevelStr) {
        this.globalLevelStr = globalLevelStr;
    }

    public void addIpLevel(String ip, String levelStr) {
        ip2LevelMap.put(ip, levelStr);
    }

    public String getIpLevel(String ip) {
        return ip2LevelMap.get(ip);
    }

    public void addAppLevel(String app, String levelStr) {
        app2LevelMap.put(app, levelStr);
    }

    public String getAppLevel(String app) {
        return app2LevelMap.get(app);
    }
}
