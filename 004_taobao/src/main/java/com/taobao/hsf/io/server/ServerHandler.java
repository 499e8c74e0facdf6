package com.taobao.hsf.io.server;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.stream.ServerStream;

import org.apache.dubbo.common.extension.SPI;

/**
 * Extension that processes decoded requests of one protocol. ServerHandlerSelector picks it by
 * protocolType().
 */
@SPI
public interface ServerHandler<T extends RequestPacket> {

    /**
     * process request data
     *
     * @param data   request data
     * @param stream 服务端会话
     */
    void process(T data, ServerStream stream);

    /**
     * handle protocol type
     *
     * @return type byte
     */
    byte protocolType();

}
