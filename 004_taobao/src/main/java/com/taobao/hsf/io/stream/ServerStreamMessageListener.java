package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.server.Server;

import org.apache.dubbo.common.extension.SPI;

/**
 * Server-side mirror of the client message listener: writes carry response packets, and received
 * carries the incoming request packet.
 */
@SPI
public interface ServerStreamMessageListener {

    /**
     * 写响应
     *
     * @param stream
     * @param packet
     */
    void write(Server server, ServerStream stream, ResponsePacket packet);

    /**
     * 写成功
     *
     * @param stream
     * @param packet
     */
    void writeSuccess(Server server, ServerStream stream, ResponsePacket packet);

    /**
     * 写失败
     *
     * @param stream
     * @param packet
     * @param cause
     */
    void writeFailed(Server server, ServerStream stream, ResponsePacket packet, Throwable cause);

    /**
     * 收到请求
     *
     * @param stream
     * @param packet
     */
    void received(Server server, ServerStream stream, RequestPacket packet);
}
