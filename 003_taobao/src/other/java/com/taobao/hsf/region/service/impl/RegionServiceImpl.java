/*
 * Implements RegionService with bodies that never compute a region: the constructor and each of
 * the five interface methods throw a RuntimeException whose message names this class and the
 * loader that loaded it. Code typed against the interface compiles against this class, while any
 * attempt to create or call it fails at once.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.region.service.RegionService;

import java.lang.reflect.Method;
import java.util.Map;

public class RegionServiceImpl implements RegionService {

    /**
     * Since construction throws, any lookup that instantiates RegionServiceImpl fails at that
     * point, before a single region query is made.
     */
    public RegionServiceImpl() {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Declared to return a boolean but never returns; a caller that branches on local versus
     * remote invocation receives the exception instead.
     */
    @Override
    public boolean isRegionLocalInvoke(ServiceMetadata serviceMetadata, Method method, HSFRequest request) {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public String getTargetRegion(ServiceMetadata serviceMetadata, Method method, HSFRequest request) {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The context map is never built, so callers have no empty or null map to handle here; the
     * exception takes its place.
     */
    @Override
    public Map<String, Object> getTargetRegionContext(ServiceMetadata serviceMetadata, Method method, HSFRequest request) {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * This method takes no arguments yet still throws, so even a query that needs no request data
     * fails.
     */
    @Override
    public String getCurrentRegion() {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Null metadata is not checked separately; it fails with the same exception as any other
     * argument.
     */
    @Override
    public boolean isRegionEnabled(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(RegionServiceImpl.class.getName()).append(" was loaded by ").append(RegionServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
