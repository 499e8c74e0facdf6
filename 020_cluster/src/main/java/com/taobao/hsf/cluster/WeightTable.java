/*
 * Keeps host weights from config-server weight updates and decides, per service, whether weighted
 * selection applies. onWeightChange matches each pushed weight to a host in the service's address
 * list, drops weights near 1, stores the rest and records that service's weighted hosts. The maps
 * are static, so every instance and the load balancer share one table, keyed by host alone across
 * all services.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.registry.cs.ConfigServerWeightListener;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate
public class WeightTable implements ConfigServerWeightListener {
    private static Logger LOGGER = LoggerInit.LOGGER;
    private static Map<String,Double> weightTable = new ConcurrentHashMap<String,Double>();
    /**
     * Maps a service name to the hosts it currently has weighted; an empty list turns weighting
     * off for that service.
     */
    private static Map<String, List<String>> services = new ConcurrentHashMap<String, List<String>>();
    private static boolean enabled = false;

    @Override
    public void onWeightChange(String dataId, List<String> addresses, Map<String,Double> weightMap) {
        List<URL> datas = new ArrayList<URL>();
        for (String address : addresses) {
            datas.add(URL.valueOf(address));
        }
        // ip, weight
        Map<String,Double> hostWithWeight = new HashMap<String, Double>();
        for (Map.Entry<String,Double> entry : weightMap.entrySet()) {
            // remove ip where weight is 1
            if (Math.abs(entry.getValue() - 1D) < 0.001) {
                remove(entry.getKey());
                continue;
            }
            for (URL data : datas) {
                if (data.getHost().equals(entry.getKey())) {
                    // Only hosts present in the pushed address list keep a weight, stored as its
                    // absolute value, so -2.5 becomes 2.5.
                    hostWithWeight.put(data.getHost(), Math.abs(entry.getValue()));
                    LOGGER.info(MessageFormat.format("In Service[{0}] server address list, ip[{1}] has been set [{2}], later this service will be in weight mode!", dataId, entry.getKey(), entry.getValue()));
                }
            }

        }
        if (!hostWithWeight.isEmpty()) {
            putAll(hostWithWeight);
            enable(dataId, new ArrayList<Object>(hostWithWeight.keySet()));
        } else {
            // With no weighted host left, the empty list disables weighting for this service and
            // still purges its old entries.
            enable(dataId, new ArrayList<Object>());
        }
    }

    static Double get(String host) {
        return weightTable.get(host);
    }

    static boolean isEnable(String serviceUniqueName) {
        return enabled && services.get(serviceUniqueName) != null && !services.get(serviceUniqueName).isEmpty();
    }

    public void put(String host, Double weight) {
        weightTable.put(host, weight);
    }

    private void putAll(Map<String, Double> host2Weight) {
        weightTable.putAll(host2Weight);
    }

    private void remove(String ip) {
        for (Map.Entry<String, Double> entry : weightTable.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(ip)) {
                weightTable.remove(entry.getKey());
            }
        }
    }

    private void enable(String serviceUniqueName, List<Object> addresses) {
        enabled = true;
        services.put(serviceUniqueName, disable(serviceUniqueName, addresses));
    }

    /**
     * Removes from the table any host this service weighted before but not now; for example, old
     * [a,b] and new [b] drops a.
     */
    private List<String> disable(String serviceUniqueName, List<Object> addressesWithWeight) {
        List<String> urlsWithWeight = new ArrayList<String>();
        for (Object address : addressesWithWeight) {
            urlsWithWeight.add((String)address);
        }

        List<String> originUrls = services.get(serviceUniqueName);
        if (originUrls != null && !originUrls.isEmpty()) {
            for (String originUrl : originUrls) {
                if (!urlsWithWeight.contains(originUrl)) {
                    weightTable.remove(originUrl);
                }
            }
        }
        return urlsWithWeight;
    }
}
