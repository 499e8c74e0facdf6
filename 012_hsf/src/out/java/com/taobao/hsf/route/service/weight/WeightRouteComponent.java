/*
 * Picks an address at random, weighted by the shared WeightTable, for the services that the table
 * reports as enabled.
 */
package com.taobao.hsf.route.service.weight;

import com.alibaba.middleware.ushura.Chooser;
import com.alibaba.middleware.ushura.Pair;
import com.taobao.hsf.route.service.RouteService;
import com.taobao.hsf.weight.WeightTable;

import java.util.ArrayList;
import java.util.List;

public class WeightRouteComponent implements RouteService {
    private WeightTable weightTable = WeightTable.instance();

    /**
     * Addresses with no entry in the weight table get a weight of 1.0, so with no entries at all
     * every address weighs the same.
     */
    public Chooser<String, String> chooser(List<String> addresses) {
        List<Pair<String>> pairs = new ArrayList<Pair<String>>();
        for (String address : addresses) {
            Double weight = weightTable.get(address);
            pairs.add(new Pair<String>(address, weight == null ? 1.0 : weight));
        }
        return new Chooser<String, String>("", pairs);
    }

    @Override
    public String getServiceAddress(List<String> addresses) {
        // A new Chooser is built on each call, so weight changes take effect on the next
        // selection.
        return chooser(addresses).randomWithWeight();
    }

    @Override
    public boolean accept(String serviceUniqueName) {
       return weightTable.isEnable(serviceUniqueName);
    }
}
