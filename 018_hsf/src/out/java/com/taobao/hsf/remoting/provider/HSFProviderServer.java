/*
 * Provider-side server facade that fetches ConfigurationService and RpcRequestProcessor from
 * HSFServiceContainer, builds a NettyServer on the configured IP, and forwards lifecycle calls to
 * that server and pool allocation to the processor's ThreadPoolManager. Service metadata goes to
 * ApplicationModel, not to the server.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.netty.server.NettyServer;
import com.taobao.hsf.remoting.pool.ThreadPoolManager;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.hsf.remoting.server.Server;
import com.taobao.hsf.remoting.service.ProviderServer;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

public class HSFProviderServer implements ProviderServer {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static final String LINESEPARATOR = System.getProperty("line.separator");
    private static final String LINE = "------------------------------------";
    
	private final ConfigurationService configService;
	private final RpcRequestProcessor processor;
	private final Server server;
	private final ThreadPoolManager threadPoolManager;

	/**
	 * Lookups happen at construction, so both services must already be registered in
	 * HSFServiceContainer; pools are allocated on the manager the processor returns.
	 */
	public HSFProviderServer() {
		configService = HSFServiceContainer.getInstance(ConfigurationService.class);
		processor = HSFServiceContainer.getInstance(RpcRequestProcessor.class);
    	server = new NettyServer(processor, configService.getServerIp());
    	threadPoolManager = processor.getThreadPoolManager();
	}

	@Override
	public void addMetadata(String serviceUniqueName, ServiceMetadata metadata, Object workerPOJO) {
		ApplicationModel.instance().initProviderService(serviceUniqueName, new ProviderServiceModel(serviceUniqueName, metadata, workerPOJO));
	}

	@Override
	public void allocThreadPool(String service, int minPoolSize, int maxPoolSize) throws HSFException {
		// A duplicate service name, or a maximum above the default pool's remaining maximum,
		// raises HSFException.
		threadPoolManager.allocThreadpool(service, minPoolSize, maxPoolSize);
	}

	@Override
	public void signalClosingServer() {
		server.signalClosingServer();
	}

	@Override
	public void closeConnections() {
		server.closeConnections();
	}

	
    @Override
	public synchronized void startHSFServer() throws HSFException {
		try {
			server.start(configService.getHSFServerPort());
			if (configService.isHttpEnable()) {
				server.startHttp(configService.getHttpServerPort());
			}
		} catch (Exception e) {
			throw new HSFException("启动HSF服务器端错误", e);
		}
		StringBuilder sb = new StringBuilder();
		sb.append(LINE).append(LINESEPARATOR);
		sb.append(" HSF服务器已启动: " + configService.getHSFServerPort()).append(LINESEPARATOR);
		sb.append(LINE).append(LINESEPARATOR);
		// The I/O figure is computed here only for the log; the min and max shown come from
		// configuration, not from the live default pool, which allocThreadPool may have reduced.
		sb.append(" I/O线程数     : " + (Runtime.getRuntime().availableProcessors() + 1)).append(LINESEPARATOR);
		sb.append(" 处理最小线程数 : " + configService.getHSFServerMinPoolSize()).append(LINESEPARATOR);
		sb.append(" 处理最大线程数 : " + configService.getHSFServerMaxPoolSize()).append(LINESEPARATOR);
		sb.append(LINE);
		LOGGER.warn(sb.toString());
    }

    @Override
	public void stopHSFServer() throws Exception {
		server.stop();
    }
}
