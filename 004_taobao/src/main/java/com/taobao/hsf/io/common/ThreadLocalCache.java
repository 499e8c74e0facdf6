/*
 * Caches UTF-8 conversions between strings and byte arrays, with one pair of maps per thread, so
 * converting the same value again returns the earlier result object. getBytes and getString each
 * look in their map, convert on a miss and store the result. Byte arrays are keyed through
 * BytesWrapper, which compares them by content.
 */
package com.taobao.hsf.io.common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 利用ThreadLocal缓存多次string与byte的转换结果 (UTF-8). Each thread keeps at most MAX_SIZE entries
 * a side; a full cache starts over.
 */
public class ThreadLocalCache {

    private static final int MAX_SIZE = 1024;

    /**
     * Each thread gets its own empty HashMap on its first get(), so no map is ever reached from
     * two threads.
     */
    private static final ThreadLocal<Map<String, byte[]>> BYTES_CACHE = new ThreadLocal<Map<String, byte[]>>() {
        @Override
        protected Map<String, byte[]> initialValue() {
            return new HashMap<String, byte[]>();
        }
    };

    private static final ThreadLocal<Map<BytesWrapper, String>> STRING_CACHE = new ThreadLocal<Map<BytesWrapper, String>>() {
        @Override
        protected Map<BytesWrapper, String> initialValue() {
            return new HashMap<BytesWrapper, String>();
        }
    };

    /**
     * The returned array is shared; callers must not change it.
     */
    public static byte[] getBytes(String string) {
        Map<String, byte[]> cache = BYTES_CACHE.get();
        byte[] bytes = cache.get(string);
        if (bytes == null) {
            bytes = string.getBytes(StandardCharsets.UTF_8);
            // When 1024 entries are already held, the next miss clears the map first, so
            // afterwards the map holds just the new entry.
            if (cache.size() >= MAX_SIZE) {
                cache.clear();
            }
            cache.put(string, bytes);
        }
        return bytes;
    }

    public static String getString(byte[] bytes) {
        Map<BytesWrapper, String> cache = STRING_CACHE.get();
        // The key keeps the caller's array itself, so callers must not change that array after the
        // call.
        BytesWrapper key = new BytesWrapper(bytes);
        String string = cache.get(key);
        if (string == null) {
            string = new String(bytes, StandardCharsets.UTF_8);
            if (cache.size() >= MAX_SIZE) {
                cache.clear();
            }
            cache.put(key, string);
        }
        return string;
    }

    /**
     * A raw byte[] compares by identity, so the map key compares by content.
     */
    static final class BytesWrapper {
        private final byte[] bytes;

        public BytesWrapper(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(bytes);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof BytesWrapper && Arrays.equals(bytes, ((BytesWrapper) obj).bytes);
        }
    }
}
