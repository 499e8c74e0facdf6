/*
 * Supplies a raw Comparator for string maps. Both compare methods throw a RuntimeException naming
 * Info$1 and this class's loader. Any sort given this comparator fails on its first comparison,
 * though a list of zero or one elements sorts without calling it.
 */
package com.taobao.hsf.pandora.command.impl;

import java.util.Comparator;
import java.util.Map;

class MapComparator
        implements Comparator {
    /**
     * An overload, not an override: callers through the raw Comparator interface reach
     * compare(Object, Object) below instead.
     */
    public int compare(Map<String, String> m1, Map<String, String> m2) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info$").append("1").append(" was loaded by ").append(MapComparator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int compare(Object first, Object second) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.Info$").append("1").append(" was loaded by ").append(MapComparator.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
