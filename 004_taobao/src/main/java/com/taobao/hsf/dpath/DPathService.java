/*
 * Abstracts dpath environment routing behind an interface, so routing code can ask which
 * environment a request targets, which apps and ids belong to an environment, and get notified
 * when routing rules change.
 */
package com.taobao.hsf.dpath;

import com.ali.dpath.DPathRuleListener;

import java.util.Set;

public interface DPathService {
    boolean isEnable();

    String getTargetEnv(String requestFeatureSource);

    boolean envContainsApp(String env, String clusterName);

    int getFailoverPolicy(String env);

    Set<String> envsOf(String idGroup, String id, String appName, String ip);

    void registerRouterRuleListener(DPathRuleListener targetEnvRuleListener);

    void unregisterRouterRuleListener(DPathRuleListener targetEnvRuleListener);

    String getLocalEnv();
}
