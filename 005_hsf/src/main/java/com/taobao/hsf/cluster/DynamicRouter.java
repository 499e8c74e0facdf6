package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 地址动态路由
 *
 */
@Scope(Scope.Option.PROTOTYPE)
public interface DynamicRouter {

    /**
     * 根据动态规则从一个地址集合中,筛选出一个子集合
     * @param originallAddress 原地址集合
     * @return 子集合
     */
    List<ServiceURL> getAddress(List<ServiceURL> originallAddress,Invocation invocation);

}
