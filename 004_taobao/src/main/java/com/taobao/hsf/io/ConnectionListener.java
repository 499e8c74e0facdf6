/*
 * Callback contract told a connection's tag when it opens and when it closes.
 */
package com.taobao.hsf.io;

/**
 * 监听链接生命周期
 * 可以用来maintain 连接池
 */
public interface ConnectionListener {
    void onConnected(String tag);

    void onDisconnected(String tag);
}
