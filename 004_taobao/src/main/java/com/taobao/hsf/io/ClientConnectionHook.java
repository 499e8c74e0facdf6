package com.taobao.hsf.io;

import com.taobao.hsf.io.stream.Stream;

/**
 * Implementations are added through ConnectionManager.addConnectionHook and run once a client
 * connection is established.
 */
public interface ClientConnectionHook {
    /**
     * 在建立连接后，执行
     *
     * @param stream 对应连接
     */
    void afterConnect(Stream stream);
}
