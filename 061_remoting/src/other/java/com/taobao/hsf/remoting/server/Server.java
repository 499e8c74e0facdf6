/*
 * Lifecycle contract for a server that listens on a main port and an HTTP port, can be marked as
 * closing, and can drop its connections.
 */
package com.taobao.hsf.remoting.server;

public interface Server {

    //启动
    void start(int port) throws Exception;

    void startHttp(int httpPort) throws Exception;

    //停止
    void stop() throws Exception;

    void stopHttp() throws Exception;

    //标记正在关闭
    void signalClosingServer();

    //关闭所有连接
    void closeConnections();
}
