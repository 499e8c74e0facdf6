/*
 * Implements the dpath interface by forwarding every method unchanged to the static DPath facade,
 * so this class keeps no state of its own. Any instance therefore behaves the same as any other.
 */
package com.taobao.hsf.dpath;

import com.ali.dpath.DPath;
import com.ali.dpath.DPathRuleListener;

import java.util.Set;

public class DPathServiceImpl implements DPathService {

    /**
     * Shared instance for callers that do not build their own.
     */
    public static final DPathService D_PATH_SERVICE = new DPathServiceImpl();

    @Override
    public boolean isEnable() {
        return DPath.isEnable();
    }

    @Override
    public String getTargetEnv(String envInContext) {
        // The argument is the environment carried in the request context; the interface calls this
        // parameter requestFeatureSource.
        return DPath.getTargetEnv(envInContext);
    }

    @Override
    public boolean envContainsApp(String env, String itemId) {
        // The second argument is passed on as the app or cluster name that the interface declares.
        return DPath.envContainsApp(env,itemId);
    }

    @Override
    public int getFailoverPolicy(String env) {
        return DPath.getFailoverPolicy(env);
    }

    @Override
    public Set<String> envsOf(String idGroup, String id, String appName, String ip) {
        return DPath.envsOf(idGroup,id,appName,ip);
    }

    @Override
    public void registerRouterRuleListener(DPathRuleListener targetEnvRuleListener) {
        DPath.registerRouterRuleListener(targetEnvRuleListener);
    }

    @Override
    public void unregisterRouterRuleListener(DPathRuleListener targetEnvRuleListener) {
        DPath.unregisterRouterRuleListener(targetEnvRuleListener);
    }

    @Override
    public String getLocalEnv() {
        return DPath.getLocalEnv();
    }


}
