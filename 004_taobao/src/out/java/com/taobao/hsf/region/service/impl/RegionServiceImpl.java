/*
 * This region service has four queries: whether a call stays local, which region it targets, the
 * current region, and whether region handling is on for a service. All four, and the constructor,
 * throw a RuntimeException naming this class and its actual class loader. The message is rebuilt
 * on every call from the loader's string form, so its text depends on which loader loaded the
 * class.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.region.service.RegionService;

import java.lang.reflect.Method;

public class RegionServiceImpl implements RegionService {
    /**
     * Because the constructor throws, there is no ordinarily built instance on which the query
     * methods below could be invoked.
     */
    public RegionServiceImpl() {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServiceImpl was loaded by " + RegionServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No boolean comes back for the given metadata, method and request. None of them is checked
     * for null before the throw.
     */
    @Override public boolean isRegionLocalInvoke(ServiceMetadata metadata, Method method, HSFRequest request) {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServiceImpl was loaded by " + RegionServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No region name is returned, not even null.
     */
    @Override public String getTargetRegion(ServiceMetadata metadata, Method method, HSFRequest request) {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServiceImpl was loaded by " + RegionServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method takes no input yet still throws, so even the simplest lookup fails.
     */
    @Override public String getCurrentRegion() {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServiceImpl was loaded by " + RegionServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers testing whether region handling applies get the exception rather than false.
     */
    @Override public boolean isRegionEnabled(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionServiceImpl was loaded by " + RegionServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
