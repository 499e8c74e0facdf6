/*
 * Contract for region-aware calls: whether regions apply to a service, which region a call
 * targets, and whether it may run locally.
 */
package com.taobao.hsf.region.service;

import java.lang.reflect.Method;

import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public interface RegionService {

    String REGION = "REGION";

    /**
     * HSF层的主备标签
     */
    String ZONE = "zone";

    String TARGET_REGION = "TARGET_REGION";

    /**
     * 根据当前机器的主备标签，服务主备标签，执行方法，调用参数决定是否允许本地调用
     *
     * @return true 如果未启用容灾标签、region type是local或者目标标签与当前标签相同
     */
    boolean isRegionLocalInvoke(ServiceMetadata metadata, Method method, Invocation methodParams);

    /**
     * Yields the region tag the call is aimed at, from the same inputs that isRegionLocalInvoke
     * uses.
     */
    String getTargetRegion(ServiceMetadata metadata, Method method, Invocation methodParams);

    /**
     * 获取当前主备标签
     */
    String getCurrentRegion();

    /**
     * Decides from the service metadata whether region tags apply at all.
     */
    boolean isRegionEnabled(ServiceMetadata applicationModel);
}
