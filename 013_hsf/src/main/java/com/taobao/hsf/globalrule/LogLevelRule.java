/*
 * Stores log levels as strings at three scopes: one global level, a map keyed by IP address and a
 * map keyed by application name. Adding a level for a key already present replaces the earlier
 * one, and lookups return null for a key never added. Choosing which scope wins is left to
 * callers.
 */
package com.taobao.hsf.globalrule;

import java.util.HashMap;
import java.util.Map;

public class LogLevelRule {

    /**
     * 全局默认的log level string
     */
    private String globalLevelStr;

    /**
     * 以ip维度对应的日志级别map
     */
    private Map<String, String> ip2LevelMap = new HashMap<String, String>();

    /**
     * 以app名字维度对应的日志级别map
     */
    private Map<String, String> app2LevelMap = new HashMap<String, String>();

    public String getGlobalLevelStr() {
        return globalLevelStr;
    }

    public void setGlobalLevelStr(String globalLevelStr) {
        this.globalLevelStr = globalLevelStr;
    }

    /**
     * HashMap accepts a null key or a null level, so a null IP is stored like any other key.
     */
    public void addIpLevel(String ip, String Levelstr) {
        this.ip2LevelMap.put(ip, Levelstr);
    }

    /**
     * 通过ip获取日志级别
     *
     * @param ip
     * @return
     */
    public String getIpLevel(String ip) {
        return this.ip2LevelMap.get(ip);
    }

    public void addAppLevel(String appName, String Levelstr) {
        this.app2LevelMap.put(appName, Levelstr);
    }

    /**
     * 通过appName获取日志级别
     *
     * @param appName
     * @return
     */
    public String getAppLevel(String appName) {
        return this.app2LevelMap.get(appName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        LogLevelRule other = (LogLevelRule) obj;
        // Two rules are equal when the global level and both maps hold the same entries; HashMap
        // equality ignores insertion order.
        if (app2LevelMap == null) {
            if (other.app2LevelMap != null) return false;
        } else if (!app2LevelMap.equals(other.app2LevelMap)) return false;
        if (globalLevelStr == null) {
            if (other.globalLevelStr != null) return false;
        } else if (!globalLevelStr.equals(other.globalLevelStr)) return false;
        if (ip2LevelMap == null) {
            if (other.ip2LevelMap != null) return false;
        } else if (!ip2LevelMap.equals(other.ip2LevelMap)) return false;
        return true;
    }

}
