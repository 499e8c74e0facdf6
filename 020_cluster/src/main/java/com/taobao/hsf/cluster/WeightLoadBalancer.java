/*
 * Picks one invoker for a call. When WeightTable has weighting on for the service, invokers are
 * keyed by host and one host is drawn by weight. Otherwise the first invoker in the list is
 * returned.
 */
package com.taobao.hsf.cluster;

import com.alibaba.middleware.ushura.Chooser;
import com.alibaba.middleware.ushura.Pair;
import com.taobao.hsf.common.util.HSFServiceNameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.cluster.LoadBalance;

public class WeightLoadBalancer implements LoadBalance {
    /**
     * Pairs each host with its WeightTable weight, and a host with no entry gets 1; for example, a
     * table holding only {a:3} over hosts a and b gives a 3 and b 1.
     */
    private Chooser<String, String> chooser(Set<String> addresses) {
        List<Pair<String>> pairs = new ArrayList<Pair<String>>();
        for (String address : addresses) {
            Double weight = WeightTable.get(address);
            pairs.add(new Pair<String>(address, weight == null ? 1D : weight));
        }
        return new Chooser<String, String>("", pairs);
    }

    @Override
    public <T> Invoker<T> select(List<Invoker<T>> invokers, URL url, Invocation invocation) throws RpcException {
        Map<String, Invoker<T>> strToInvoker = new HashMap<String, Invoker<T>>();
        final String serviceUniqueName = HSFServiceNameUtil.getHSFServiceUniqueName(url);
        if (WeightTable.isEnable(serviceUniqueName)) {
            for (Invoker<T> invoker : invokers) {
                // The map is keyed by host only, so invokers on the same host collapse to the last
                // one seen.
                strToInvoker.put(invoker.getUrl().getHost(), invoker);
            }
            String addressStr = chooser(strToInvoker.keySet()).randomWithWeight();
            return strToInvoker.get(addressStr);
        } else {
            //回退默认的负载均衡
            return invokers.get(0);
        }
    }
}
