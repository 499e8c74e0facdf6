/*
 * Stand-in for the unit-routing rule library's Router: answers from the unit.current and
 * unit.mode system properties, whether it is the center from unit.center, and the site and unit of
 * an IP from unit.site.<ip> and unit.of.<ip>.
 */
package com.ali.unit.rule;

public class Router {

    public static String getCurrentUnit() {
        return System.getProperty("unit.current");
    }

    public static boolean isCenterUnit() {
        return Boolean.getBoolean("unit.center");
    }

    public static String getUnitByIP(String ip) {
        return System.getProperty("unit.of." + ip);
    }

    public static String getSiteByIP(String ip) {
        return System.getProperty("unit.site." + ip);
    }

    public static boolean isUnitMode() {
        return Boolean.getBoolean("unit.mode");
    }
}
