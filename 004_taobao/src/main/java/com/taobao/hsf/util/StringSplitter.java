package com.taobao.hsf.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Splits a text at the given markers: the section of a marker runs from the marker to the next
 * marker found, or to the end. For "a@x b@y" and markers "a@", "b@": get("a@") is "a@x ".
 */
public final class StringSplitter {

    private final Map<String, String> sections = new HashMap<String, String>();

    public StringSplitter(String str, String... markers) {
        TreeMap<Integer, String> starts = new TreeMap<Integer, String>();
        for (String marker : markers) {
            int index = str.indexOf(marker);
            if (index >= 0) {
                starts.put(index, marker);
            }
        }
        for (Map.Entry<Integer, String> start : starts.entrySet()) {
            Integer end = starts.higherKey(start.getKey());
            sections.put(start.getValue(), str.substring(start.getKey(), end == null ? str.length() : end));
        }
    }

    /**
     * The marker's section, null when the text has no such marker.
     */
    public String get(String key) {
        return sections.get(key);
    }

    public boolean has(String key) {
        return sections.containsKey(key);
    }
}
