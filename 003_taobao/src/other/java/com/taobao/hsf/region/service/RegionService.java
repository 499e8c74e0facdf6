/*
 * Declares region queries for a service call: three methods take the same service metadata,
 * reflected Method and request, one reads the current region, and one checks whether regions are
 * enabled for a service. The three String fields are implicitly public static final.
 */
package com.taobao.hsf.region.service;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.util.Map;

public interface RegionService {

    String REGION = "REGION";
    String ZONE = "zone";
    String TARGET_REGION = "TARGET_REGION";

    boolean isRegionLocalInvoke(ServiceMetadata serviceMetadata, Method method, HSFRequest request);

    String getTargetRegion(ServiceMetadata serviceMetadata, Method method, HSFRequest request);
    
    Map<String, Object> getTargetRegionContext(ServiceMetadata serviceMetadata, Method method, HSFRequest request);

    String getCurrentRegion();

    boolean isRegionEnabled(ServiceMetadata serviceMetadata);
}
