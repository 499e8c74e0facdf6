/*
 * Dubbo SPI extension point that supplies region tags: one chosen per call, a fixed center tag,
 * and the local machine's tag.
 */
package com.taobao.hsf.global;

import java.lang.reflect.Method;

import org.apache.dubbo.common.extension.SPI;

/**
 * 容灾标签选择器
 */
@SPI
public interface RegionSelector {


    /**
     * Chooses the region tag for one call from the target class, the invoked method and its
     * arguments.
     */
    String selectRegion(Class<?> clazz, Method method, Object[] args);


    /**
     * 中心标签 当容灾策略为center时使用
     *
     * @return 中心容灾标签
     */
    String getCenterRegion();


    /**
     * 当前机器的容灾标签
     *
     * @return 当前容灾标签
     */
    String getCurrentRegion();


}
