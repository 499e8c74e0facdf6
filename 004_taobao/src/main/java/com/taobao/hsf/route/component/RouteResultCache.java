package com.taobao.hsf.route.component;

import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.service.RouteRule;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 路由请求结果缓存
 */
public interface RouteResultCache {
    /**
     * 根据参数结果，取得服务列表
     */
    RouteResult getArgsAddresses(String methodName, String[] argsSig, Object[] args);

    /**
     * 接口级别的服务列表
     */
    RouteResult getInterfaceAddresses();

    /**
     * 设置服务列表
     */
    void setAllAvailableAddresses(List<ServiceURL> allAvailableAddresses);

    /**
     * 设置路由规则
     */
    void setRouteRule(RouteRule routeRule);

    /**
     * 重新计算路由缓存
     */
    ConcurrentHashMap<String/*routeKey*/, List<ServiceURL>> reset();

}
