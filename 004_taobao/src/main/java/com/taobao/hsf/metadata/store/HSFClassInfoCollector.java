/*
 * Builds a service definition from the service's group plus this host's address and framework
 * version, both read from the shared Env. The two public collect overloads, one for the
 * framework's own metadata type and one for Dubbo's, both pass only the group into the private
 * collect.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.metadata.service.ClassInfoCollector;
import com.taobao.hsf.metadata.service.ExtendServiceDefinition;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;

/**
 * Describes a provided service by its group, this host's IP and the framework version.
 */
public class HSFClassInfoCollector implements ClassInfoCollector {

    @Override
    public ExtendServiceDefinition collect(ServiceMetadata serviceMetadata) {
        return collect(serviceMetadata.getGroup());
    }

    @Override
    public ExtendServiceDefinition collect(org.apache.dubbo.rpc.model.ServiceMetadata serviceMetadata) {
        return collect(serviceMetadata.getGroup());
    }

    /**
     * Looks up Env and creates a new definition on each call, so callers never share one; only
     * group, ip and hsfVersion are set here.
     */
    private ExtendServiceDefinition collect(String group) {
        Env env = HSFServiceContainer.getInstance(Env.class);
        ExtendServiceDefinition definition = new ExtendServiceDefinition();
        definition.setGroup(group);
        definition.setIp(env.getHost());
        definition.setHsfVersion(env.getHSFVersion());
        return definition;
    }
}
