package com.taobao.hsf.edas.tps.model.whitelist;

import java.util.Collection;

/**
 * Decides whether a consumer app may call, based on a list of allowed names. A null list denies.
 * "*" allows and takes precedence over "-" when both appear. Otherwise the exact name must be in
 * the list, so an empty list denies.
 */
public class AuthCheckUtils {

    /**
     * appnameList规则：*表示通配，即所有应用访问都允许；空表示禁止所有应用访问；-表示禁止所有应用，与空等价。
     */
    public static boolean valiAppAuth(Collection<String> target, String consumerAppName) {
        if (target == null) {
            return false;
        }
        if (target.contains("*")) {
            return true;
        }
        if (target.contains("-")) {
            return false;
        }
        if (target.contains(consumerAppName)) {
            return true;
        }
        return false;
    }
}
