/*
 * Declares how a region is chosen for a service method call, what context map goes with a target
 * and source region, and which regions are center and current.
 */
package com.taobao.hsf.global;

import java.lang.reflect.Method;
import java.util.Map;

public interface RegionSelector {

    String selectRegion(Class<?> clazz, Method method, Object[] args);

    Map<String, Object> getTargetRegionContext(Class<?> serviceInterface, Method targetMethod, Object[] targetArgs,
                                               String targetDestRegionName, String targetSourceRegionName);

    String getCenterRegion();

    String getCurrentRegion();
}
