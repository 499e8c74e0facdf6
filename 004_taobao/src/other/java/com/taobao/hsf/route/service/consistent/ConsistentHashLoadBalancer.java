/*
 * Declares a LoadBalancer named "consistent" with order 100, whose select takes a list of
 * ServiceURL and an Invocation and returns one ServiceURL. Yet the constructor, select and accept
 * each throw a RuntimeException naming the class and its class loader. Since the constructor
 * throws first, code that tries to instantiate this balancer fails at that point, not later when a
 * call is routed.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.LoadBalancer;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Name("consistent")
@Order(100)
public class ConsistentHashLoadBalancer
        implements LoadBalancer
{
    public ConsistentHashLoadBalancer()
    {
        throw new RuntimeException(new StringBuilder().append(ConsistentHashLoadBalancer.class.getName()).append(" was loaded by ").append(ConsistentHashLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    @Override
    public ServiceURL select(List<ServiceURL> serviceUrls, Invocation invocation)
    {
        throw new RuntimeException(new StringBuilder().append(ConsistentHashLoadBalancer.class.getName()).append(" was loaded by ").append(ConsistentHashLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    @Override
    public boolean accept(Invocation invocation)
    {
        throw new RuntimeException(new StringBuilder().append(ConsistentHashLoadBalancer.class.getName()).append(" was loaded by ").append(ConsistentHashLoadBalancer.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
