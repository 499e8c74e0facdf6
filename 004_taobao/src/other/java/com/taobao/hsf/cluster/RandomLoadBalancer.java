/*
 * Declares a LoadBalancer whose constructor, select and accept each throw a RuntimeException
 * naming RandomLoadBalancer's class loader, so no element of a service list is ever chosen.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * Random-based
 */
public class RandomLoadBalancer implements LoadBalancer{
    public RandomLoadBalancer(){
        throw new RuntimeException("com.taobao.hsf.cluster.RandomLoadBalancer was loaded by " + RandomLoadBalancer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Throws before the list is read, so an empty or null serviceList fails in the same way as a
     * full one.
     */
    public ServiceURL select(List<ServiceURL> serviceList, Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.RandomLoadBalancer was loaded by " + RandomLoadBalancer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }




    /**
     * Gives no accept or reject answer, because every call ends in the exception.
     */
    public boolean accept(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.RandomLoadBalancer was loaded by " + RandomLoadBalancer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
