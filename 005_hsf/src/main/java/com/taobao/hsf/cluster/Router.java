package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

/**
 * HSF Router
 *
 */
@Scope(Scope.Option.PROTOTYPE)
public interface Router {

    /**
     * 获取Router的名称
     * @return
     */
    String getName();

    /**
     * The name is set by the creator. HeadRouter names its first router from_registry.
     */
    void setName(String name);

    /**
     * 获取内部维护的地址
     * @return
     */
    List<ServiceURL> getServiceURLs();

    /**
     * 设置内部维护的地址
     */
    void setServiceURLs(List<ServiceURL> addresses);

    /**
     * 设置下一个路由的Factory
     * @param routerFactory
     */
    void setRouterFactory(RouterFactory routerFactory);

    /**
     * 根据路由逻辑，调用结果最终返回一个地址
     * 一般的，这个地址就是调用的地址
     *
     * @param invocation
     * @return
     */
    ServiceURL getServiceURL(Invocation invocation) throws HSFException;

    /**
     * 根据路由逻辑，获取地址列表
     * @param invocation
     * @return
     */
    List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException;

    /**
     * Get sub router,only the relative router
     * @return
     */
    Map<String,Router> getSubRouterMap();

}
