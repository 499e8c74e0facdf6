package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.server.Server;

/**
 * 让各个组件能够依赖于一个网络通道
 * 
 * 
 */
public interface ServerAware {
    /**
     * 设置Server句柄
     * 
     * @param server 服务器
     */
    void setServer(Server server);
}
