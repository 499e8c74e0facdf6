/*
 * Stand-in for the unit-routing rule library's Router: answers from the unit.current system
 * property.
 */
package com.ali.unit.rule;

public class Router {

    public static String getCurrentUnit() {
        return System.getProperty("unit.current");
    }
}
