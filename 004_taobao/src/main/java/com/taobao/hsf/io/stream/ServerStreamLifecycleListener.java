package com.taobao.hsf.io.stream;

import com.taobao.hsf.io.server.Server;

import org.apache.dubbo.common.extension.SPI;

/**
 * bindSuccess, bindFailed and serverClosed concern the listening server and carry no stream. The
 * other methods concern one accepted connection.
 */
@SPI
public interface ServerStreamLifecycleListener {

    /**
     * 端口绑定成功
     */
    void bindSuccess(Server server);

    /**
     * 端口绑定失败
     */
    void bindFailed(Server server, Throwable e);

    /**
     * 服务端关闭
     */
    void serverClosed(Server server);

    /**
     * 接收连接
     *
     * @param stream
     */
    void accept(Server server, ServerStream stream);

    /**
     * 连接关闭
     *
     * @param stream
     */
    void close(Server server, ServerStream stream);

    /**
     * 连接处于空闲状态
     *
     * @param stream
     */
    void idle(Server server, ServerStream stream);

    /**
     * 异常捕获的方法
     *
     * @param serverStream
     * @param cause
     */
    void exceptionCaught(Server server, ServerStream serverStream, Throwable cause);

}
