/*
 * Picks an address uniformly at random and accepts every invocation, so it can serve as a
 * catch-all balancer.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Random;

public class RandomLoadBalancer implements LoadBalancer {

    private Random random=new Random();

    @Override
    public ServiceURL select(List<ServiceURL> addresses, Invocation invocation) {
        // A null or empty list gives null, so nextInt never receives zero.
        if(addresses==null || addresses.size()==0){
            return null;
        }
        return addresses.get(random.nextInt(addresses.size()));
    }

    @Override
    public boolean accept(Invocation invocation) {
        return true;
    }

}
