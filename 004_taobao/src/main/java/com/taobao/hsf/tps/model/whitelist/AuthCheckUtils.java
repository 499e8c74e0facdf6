/*
 * Decides whether a caller may access an app, based on an authorization list.
 */
package com.taobao.hsf.tps.model.whitelist;

import java.util.Collection;

public class AuthCheckUtils {

    public static boolean valiAppAuth(Collection<String> appAuthList, String caller) {
        if (appAuthList == null)
            return false;
        // "*" is checked before "-", so a list holding both admits every caller, while "-" alone
        // denies even callers named in the list.
        if (appAuthList.contains("*"))
            return true;
        if (appAuthList.contains("-"))
            return false;
        if (appAuthList.contains(caller))
            return true;
        return false;
    }
}
