package com.taobao.hsf.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Each thread starts with an empty map.
 */
final class ThreadLocalMapHolder extends ThreadLocal<Map<String, Object>> {
    protected Map<String, Object> initialValue() {
        return new HashMap<String, Object>();
    }
}
