package com.taobao.hsf.pandora.utils;

import com.ali.unit.rule.Router;

/**
 * Whether the unit-routing rule library is there, and whether this process routes by unit.
 */
public class UnitRouterUtil {

    public static boolean isUnitRouterExist() {
        return isRouterExist() && Router.isUnitMode();
    }

    public static boolean isRouterExist() {
        try {
            Class.forName("com.ali.unit.rule.Router", false, UnitRouterUtil.class.getClassLoader());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
