/*
 * Periodic timer task that closes each server-side connection whose last read is more than 59
 * seconds old. It uses the connection snapshot kept by the server handler and the read time that
 * each request refreshes. It reschedules itself 59 seconds after every pass, even after an error.
 */
package com.taobao.hsf.remoting.netty.server;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.middleware.logger.Logger;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * HSF server端扫描链接做超时的定时调度逻辑
 */
public class ScanAllClientRunnerServerSide implements TimerTask {
	private static final Logger LOGGER = LoggerInit.LOGGER;

	private final NettyServerHandler serverHandler;

	public ScanAllClientRunnerServerSide(NettyServerHandler serverHandler) {
        this.serverHandler = serverHandler;
    }

	@Override
	public void run(Timeout timeout) throws Exception {
		try {
			final long now = System.currentTimeMillis();
			List<Connection> connections = serverHandler.getConnections();
			if (connections != null) {
				for (Connection conn : connections) {
					// For example, a last read at 1000 and a scan at 61000 give 60000 > 59000, so
					// the connection is closed; an idle time of exactly 59000 is kept. With a
					// 59-second period, a connection can sit idle for almost 118 seconds before a
					// pass closes it.
					if (now - conn.getLastReadTime() > 59000) {
						LOGGER.warn(conn + " is closed by server's scanRunner");
						conn.close();
					}
				}
			}
		} catch (Throwable e) {
			LOGGER.error("", "error during scanALLClients on server side:", e);
		} finally {
			// This is in finally, so one failing pass does not end the schedule.
			NettySharedHolder.timer.newTimeout(this, 59, TimeUnit.SECONDS);
		}
	}
}
