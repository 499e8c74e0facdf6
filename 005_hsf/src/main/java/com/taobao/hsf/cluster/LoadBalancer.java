/*
 * Contract for picking one address from a list; accept lets callers skip balancers that do not
 * handle an invocation.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 负载均衡器
 *
 */
public interface LoadBalancer {
    /**
     * 从地址列表中根据范围规则选择出一个地址
     * @param addresses 地址列表
     * @return 选中的地址
     */
    ServiceURL select(List<ServiceURL> addresses, Invocation invocation);

    boolean accept(Invocation invocation);

}
