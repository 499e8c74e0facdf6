/*
 * Lazily builds and caches the head of a chain made from every Config instance in the
 * application's service container, or the shared container when no application model was set. Each
 * config's parent is the one after it in the order getInstances returns. Set the application model
 * before the first getConfig call, since later changes do not rebuild the chain.
 */
package com.taobao.hsf.configuration.impl;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.FrameworkModelAware;
import com.taobao.hsf.configuration.AbstractConfig;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.FrameworkModel;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

/**
 * {@link ConfigService}的实现。 The registered configs, by order, chained so that each asks the
 * next for a key it lacks.
 */
public class ConfigServiceImpl implements ConfigService, ApplicationModelAware, FrameworkModelAware {

    private ApplicationModel applicationModel;

    private FrameworkModel frameworkModel;

    /**
     * Volatile so the double-checked lock in getConfig publishes the fully linked chain to other
     * threads.
     */
    private volatile Config config;

    @Override
    public Config getConfig() {
        if (config == null) {
            synchronized (this) {
                if (config == null) {
                    List<Config> configs = (applicationModel != null ? applicationModel.getServiceContainer()
                        : HSFServiceContainer.SHARED_CONTAINER).getInstances(Config.class);
                    AbstractConfig next = null;
                    // Walks backwards: with [A, B, C], C gets parent null, B gets C and A gets B,
                    // and A is returned. An empty list leaves config null, so the next call tries
                    // again.
                    for (int i = configs.size() - 1; i >= 0; i--) {
                        AbstractConfig current = (AbstractConfig) configs.get(i);
                        current.init();
                        current.setParent(next);
                        next = current;
                    }
                    config = next;
                }
            }
        }
        return config;
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    @Override
    public void setFrameworkModel(FrameworkModel frameworkModel) {
        this.frameworkModel = frameworkModel;
    }
}
