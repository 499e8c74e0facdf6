package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.client.Client;

import java.net.SocketAddress;

import org.apache.dubbo.common.extension.SPI;

/**
 * Extension notified of client connection events. connectFailed gets addresses instead of a
 * stream, since no stream was established.
 */
@SPI
public interface ClientStreamLifecycleListener {

    /**
     * 连接失败
     *
     * @param cause
     */
    void connectFailed(Client client, SocketAddress localAddress, SocketAddress remoteAddress, int connectTimeout, Throwable cause);

    /**
     * 连接成功
     *
     * @param stream
     */
    void connectSuccess(Client client, ClientStream stream);

    /**
     * 连接关闭
     *
     * @param stream
     */
    void close(Client client, ClientStream stream);

    /**
     * 连接处于空闲状态
     *
     * @param stream
     */
    void idle(Client client, ClientStream stream);

    /**
     * 异常捕获的方法
     *
     * @param clientStream
     * @param cause
     */
    void exceptionCaught(Client client, ClientStream clientStream, Throwable cause);

}
