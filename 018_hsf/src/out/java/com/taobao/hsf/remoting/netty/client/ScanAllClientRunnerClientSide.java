/*
 * Periodic timer task that runs every registered scan task against every client the factory
 * currently holds. All visits in one pass get the same timestamp, taken at the start of the pass.
 * The task reschedules itself 60 seconds after each pass, whether the pass succeeded or threw, so
 * one scheduling starts an endless cycle.
 */
package com.taobao.hsf.remoting.netty.client;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.client.ScanTask;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.middleware.logger.Logger;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * HSF client端扫描链接做超时的定时调度逻辑
 */
public class ScanAllClientRunnerClientSide implements TimerTask {
	private static final Logger LOGGER = LoggerInit.LOGGER;

	private final List<ScanTask> taskList = new ArrayList<ScanTask>();
	private final NettyClientFactory clientFactory;

	public ScanAllClientRunnerClientSide(NettyClientFactory clientFactory, ScanTask... tasks) {
        this.clientFactory = clientFactory;
        // A null varargs array leaves the task list empty, so passes visit nothing.
        if(tasks != null) {
            for (ScanTask task : tasks) {
                this.taskList.add(task);
            }
        }
    }

	@Override
	public void run(Timeout timeout) throws Exception {
		// One timestamp for the whole pass means every task compares against the same instant.
		final long now = System.currentTimeMillis();
		try {
			List<Client> connections = clientFactory.retrieveAllClient();
			if (connections != null) {
				for (Client conn : connections) {
					for (ScanTask task : this.taskList) {
						task.visit(now, conn);
					}
				}
			}
		} catch (Throwable e) {
			LOGGER.error("", "error during scanALLClients on client side:", e);
		} finally {
			// This is in finally, so an error in any task cannot stop future scans. The delay
			// counts from the end of the pass, not from its start.
			NettySharedHolder.timer.newTimeout(this, 60, TimeUnit.SECONDS);
		}
	}
}
