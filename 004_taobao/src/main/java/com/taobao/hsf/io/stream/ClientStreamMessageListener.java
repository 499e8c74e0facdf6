package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;

import org.apache.dubbo.common.extension.SPI;

/**
 * Extension notified of request packets a client writes and of the response packets it receives.
 * Each call also gets the owning Client.
 */
@SPI
public interface ClientStreamMessageListener {

    /**
     * 写请求
     *
     * @param stream
     * @param packet
     */
    void write(Client client, ClientStream stream, RequestPacket packet);

    /**
     * 写成功
     *
     * @param stream
     * @param packet
     */
    void writeSuccess(Client client, ClientStream stream, RequestPacket packet);

    /**
     * 写失败
     *
     * @param packet
     * @param cause
     */
    void writeFailed(Client client, ClientStream stream, RequestPacket packet, Throwable cause);

    /**
     * 收到响应
     *
     * @param stream
     * @param packet
     */
    void received(Client client, ClientStream stream, ResponsePacket packet);
}
