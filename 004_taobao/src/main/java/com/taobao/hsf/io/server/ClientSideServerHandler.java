package com.taobao.hsf.io.server;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.stream.ClientStream;

/**
 * client端收到请求包时调用对应的方法处理
 * 
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface ClientSideServerHandler<T extends RequestPacket> {
    /**
     * 对于请求分类处理
     */
    void process(T requestPacket, ClientStream stream);

    /**
     * 获取协议类型
     */
    byte protocolType();
}
