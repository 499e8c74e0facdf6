/*
 * Puts the static Diamond client calls behind an interface, so configuration code can hold an
 * instance and have it replaced. Every method is a default that passes its arguments unchanged to
 * the matching Diamond static method.
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;

import java.io.IOException;
import java.util.List;

public interface DiamondService {
    default List<ManagerListener> getListeners(String diamondDataId, String group) {
        return Diamond.getListeners(diamondDataId, group);
    }

    default void removeListener(String diamondDataId, String group, ManagerListener listener) {
        Diamond.removeListener(diamondDataId, group, listener);
    }

    default String getConfig(String diamondDataId, String group, long timeout) throws IOException {
        return Diamond.getConfig(diamondDataId, group, timeout);
    }

    default String getConfigFromSnapShot(String diamondDataId, String group) {
        return Diamond.getConfigFromSnapShot(diamondDataId, group);
    }

    default void addListener(String diamondDataId, String group, ManagerListener listener) {
        Diamond.addListener(diamondDataId, group, listener);
    }


    /**
     * Each call returns a new anonymous instance that overrides nothing, so all such instances act
     * on the same static Diamond client.
     */
    static DiamondService getDefault() {
        return new DiamondService() {
        };
    }


}
