/*
 * Builds a new Netty server from a type string: "tcp" gives the TCP server, "http" the HTTP
 * server, and any other value throws.
 */
package com.taobao.hsf.io.netty.server;

import com.taobao.hsf.io.netty.http.NettyHttpServer;
import com.taobao.hsf.io.netty.tcp.NettyTcpServer;
import com.taobao.hsf.io.server.Server;

public class ServerFactory {
	private ServerFactory() {

	}

	public static ServerFactory getInstance() {
		// Each call returns a new factory rather than a shared one.
		return new ServerFactory();
	}

	public Server create(String serverType) {
		if ("tcp".equals(serverType)) {
			return new NettyTcpServer();
		} else if ("http".equals(serverType)) {
			return new NettyHttpServer();
		}

		// Matching is exact and case-sensitive, so null or "TCP" ends up here.
		throw new IllegalArgumentException("unsupported server type:" + serverType);
	}
}
