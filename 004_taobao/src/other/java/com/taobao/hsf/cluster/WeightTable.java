/*
 * Listener for weight changes that keeps no table state. Its constructor and both methods throw a
 * RuntimeException naming this class and the loader that loaded it.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.registry.cs.ConfigServerWeightListener;

import java.util.List;
import java.util.Map;

// Placeholder stub: every member fails unless the real class is supplied by the Pandora Container.
public class WeightTable implements ConfigServerWeightListener {

    public WeightTable() {
        // Fails right after the implicit Object constructor, so no instance exists on which the
        // two methods below could run.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightTable was loaded by ").append(WeightTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void onWeightChange(String address, List<String> list, Map<String, Double> map) {
        // The address, list and map are all ignored, and a change notification produces only the
        // exception.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightTable was loaded by ").append(WeightTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void put(String connAddress, Double weight) {
        // No weight is stored for the address, whatever its value, null included.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.cluster.WeightTable was loaded by ").append(WeightTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
