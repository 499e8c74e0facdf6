/*
 * Lifecycle of an RPC provider server, with separate RPC and HTTP starts that each take a
 * connection backlog.
 */
package com.taobao.hsf.remoting.server;

public interface Server {
	/**
	 * 启动RPC服务
	 */
	void start(int backlog) throws Exception;

	void startHttp(int backlog) throws Exception;

	/**
	 * 关闭服务
	 */
	void stop() throws Exception;

	/**
	 * 标志下线，通知客户端该服务提供者行将关闭
	 */
	void signalClosingServer();

	/**
	 * 主动关闭服务提供者服务器端的所有连接
	 */
	void closeConnections();
}
