/*
 * Stand-in for the unit-routing rule library's Router: answers from the unit.current and
 * unit.mode system properties, and the site of an IP from unit.site.<ip>.
 */
package com.ali.unit.rule;

public class Router {

    public static String getCurrentUnit() {
        return System.getProperty("unit.current");
    }

    public static String getSiteByIP(String ip) {
        return System.getProperty("unit.site." + ip);
    }

    public static boolean isUnitMode() {
        return Boolean.getBoolean("unit.mode");
    }
}
