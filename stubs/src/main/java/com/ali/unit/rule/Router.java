/*
 * Stand-in for the unit-routing rule library's Router: answers from the unit.current and
 * unit.mode system properties.
 */
package com.ali.unit.rule;

public class Router {

    public static String getCurrentUnit() {
        return System.getProperty("unit.current");
    }

    public static boolean isUnitMode() {
        return Boolean.getBoolean("unit.mode");
    }
}
