/*
 * Stand-in for the environment-routing (dpath) library: answers from system properties.
 * dpath.enable (true/false), dpath.env (this machine's env), dpath.env.<env>.apps (comma list),
 * dpath.failover.<env> (int). Rules come from settings only, so listeners are kept but never told.
 */
package com.ali.dpath;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DPath {

    private static final List<DPathRuleListener> LISTENERS = new CopyOnWriteArrayList<DPathRuleListener>();

    public static boolean isEnable() {
        return Boolean.getBoolean("dpath.enable");
    }

    /** The env the request names, or this machine's env when it names none. */
    public static String getTargetEnv(String envInContext) {
        return envInContext == null || envInContext.isEmpty() ? getLocalEnv() : envInContext;
    }

    public static boolean envContainsApp(String env, String itemId) {
        String apps = System.getProperty("dpath.env." + env + ".apps", "");
        return Arrays.asList(apps.split(",")).contains(itemId);
    }

    public static int getFailoverPolicy(String env) {
        return Integer.getInteger("dpath.failover." + env, 0);
    }

    /** Every id is in this machine's env alone. */
    public static Set<String> envsOf(String idGroup, String id, String appName, String ip) {
        String env = getLocalEnv();
        return env == null ? Collections.<String>emptySet() : Collections.singleton(env);
    }

    public static void registerRouterRuleListener(DPathRuleListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregisterRouterRuleListener(DPathRuleListener listener) {
        LISTENERS.remove(listener);
    }

    public static String getLocalEnv() {
        return System.getProperty("dpath.env");
    }
}
