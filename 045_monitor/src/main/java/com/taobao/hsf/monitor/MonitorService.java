package com.taobao.hsf.monitor;

import com.taobao.hsf.annotation.Scope;

/**
 * Singleton scope: callers are expected to share one instance rather than each creating their own.
 */
@Scope(Scope.Option.SINGLETON)
public interface MonitorService {

    /**
     * 将 appName key1 计数加一
     */
    void add(String appName, String key1);

    /**
     * 将 appName key1 key2 追加到 size、count 中
     */
    void add(String appName, String key1, String key2, long size, long count);

    /**
     * 将 appName key1 key2 key3 追加到 size、count 中
     */
    void add(String appName, String key1, String key2, String key3, long size, long count);

    /**
     * 记录 appName key1 key2 的最小值和最大值
     */
    void minMax(String appName, String key1, String key2, long size);
}
