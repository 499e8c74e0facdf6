package com.taobao.hsf.io.server;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.stream.ClientStream;

/**
 * 驱动client端收到的request处理逻辑
 *
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface ClientServiceHandler<T extends RequestPacket> {
    /**
     * 处理client端收到的request
     */
    void process(T requestPacketWrapper, ClientStream stream);

    /**
     * 获取协议类型
     */
    byte protocolType();
}
