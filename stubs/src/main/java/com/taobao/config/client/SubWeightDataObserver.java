/*
 * Stand-in for the config client's SubWeightDataObserver: takes weight maps for a data id.
 */
package com.taobao.config.client;

import java.util.Map;

public interface SubWeightDataObserver {

    void handleWeight(String dataId, Map<String, Double> weights);
}
