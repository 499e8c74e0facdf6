/*
 * Rotates calls through Dubbo invokers by taking a shared increasing counter modulo the list size.
 */
package com.taobao.hsf.route.service.roundrobin;

import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.cluster.LoadBalance;

public class RRLoadBalancer implements LoadBalance {

    /**
     * Shared across all select calls; getAndIncrement gives concurrent callers distinct values.
     */
    private AtomicInteger counter = new AtomicInteger();
    private final static Random random = new Random();

    private int getIndex(){
        int index = counter.getAndIncrement();
        // keep the counter far from overflow by restarting at a small random offset
        if(index > 100000000){
            counter.set(random.nextInt(1000));
        }
        return index;
    }

    @Override
    public <T> Invoker<T> select(List<Invoker<T>> invokers, URL url, Invocation invocation) throws RpcException {

        // Returns null on an empty list, avoiding the modulo by zero below.
        if(invokers.size() == 0){
            return null;
        }
        // Example: index 7 with three invokers picks position 1.
        return invokers.get(getIndex() % invokers.size());
    }

}
