package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.client.Client;

/**
 * 让各个组件能够依赖于一个网络通道
 *
 */
public interface ClientAware {
    /**
     * 设置客户端句柄
     *
     * @param client 客户端
     */
    void setClient(Client client);
}
