/*
 * Shared contract for tracking streams: add a stream, remove it when its connection drops, and
 * pass a stream to the client hooks.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.stream.Stream;

@Shared
public interface StreamManager {

    /**
     * 连接关联的Stream断开，remove stream
     */
    void removeStream(Stream stream);

    /**
     * 新增stream
     */
    void addStream(Stream stream);

    /**
     * 推送stream 到客户端 hook
     */
    void callClientHook(Stream stream);
}
