/*
 * Receives weight pushes for a dataId along with its merged address list.
 */
package com.taobao.hsf.registry.cs;

import java.util.List;
import java.util.Map;

public interface ConfigServerWeightListener {
    void onWeightChange(String dataId, List<String> address, Map<String, Double> weightDatas);
}
