/*
 * Load balancer that would pick one address from a candidate list, but its constructor and both
 * methods throw a RuntimeException naming this class and its class loader, so no selection ever
 * happens.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

// Placeholder stub: every member fails unless the real class is supplied by the Pandora Container.
@Order(300)
public class WeightLoadBalancer implements LoadBalancer {

    /**
     * There is no explicit super() and no branch around the throw; the implicit Object constructor
     * runs first, then the exception is thrown.
     */
    public WeightLoadBalancer() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightLoadBalancer was loaded by ").append(WeightLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ServiceURL select(List<ServiceURL> clients, Invocation invocation) {
        // Any list, whether empty, null or full, yields the exception rather than a chosen address
        // or null.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightLoadBalancer was loaded by ").append(WeightLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public boolean accept(Invocation invocation) {
        // No boolean is returned for any invocation.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightLoadBalancer was loaded by ").append(WeightLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
