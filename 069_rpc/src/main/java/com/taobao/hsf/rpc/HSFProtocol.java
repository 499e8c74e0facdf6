/*
 * Exports services by starting at most one TCP server, and optionally one HTTP server, per bind
 * ip:port. Each exporter is registered both in the inherited exporterMap and with
 * HSFRequestProcessor under its service key, and an executor is allocated per service, sized from
 * its metadata. References are served by a new HSFNewInvoker per URL. destroy runs the inherited
 * cleanup first and then stops each server, each stop preceded by a configurable wait.
 */
package com.taobao.hsf.rpc;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.config.HSFConfigs;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.netty.server.ServerFactory;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.middleware.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Exporter;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;
import org.apache.dubbo.rpc.protocol.AbstractExporter;
import org.apache.dubbo.rpc.protocol.AbstractProtocol;

public class HSFProtocol extends AbstractProtocol {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static final String HSF_SHUTHOOK_WAITTIME_KEY = "hsf.shuthook.wait";
    private static final String LINESEPARATOR = System.getProperty("line.separator");
    private static final String LINE = "------------------------------------";

    private ServerFactory serverFactory = ServerFactory.getInstance();
    ThreadPoolService threadPoolService = ExtensionLoader.getExtensionLoader(ThreadPoolService.class)
        .getDefaultExtension();
    /**
     * Both maps are keyed by "ip:port". A ConcurrentHashMap alone does not prevent double binding,
     * so the start methods also lock on this.
     */
    final Map<String, Server> serverMap = new ConcurrentHashMap<>();
    final Map<String, Server> httpServerMap = new ConcurrentHashMap<>();

    @Override
    public int getDefaultPort() {
        return 12200;
    }

    @Override
    public <T> Exporter<T> export(final Invoker<T> invoker) throws RpcException {
        URL url = invoker.getUrl();
        try {
            // bind.ip and bind.port override the URL's own host and port, so a service can
            // advertise one address and bind another.
            String bindIp = url.getParameter("bind.ip", url.getHost());
            int bindPort = url.getParameter("bind.port", url.getPort());
            startHSFServer(bindIp, bindPort);
            int httpBindPort = url.getParameter("hsf.http.port", HSFConfigs.getHttpBindPort());
            // HTTP starts when the hsf.http.enable property is "true" or AppInfoUtils enables it;
            // its port comes from hsf.http.port, falling back to HSFConfigs.
            if (Boolean.parseBoolean(ConfigurationUtils.getProperty("hsf.http.enable", "false")) || AppInfoUtils.isEnableHttp()) {
                startHttpServer(bindIp, httpBindPort);
            }
        } catch (Exception e) {
            // Any failure to start a server aborts the export before anything is registered.
            throw new HSFException("start HSF Server error:", e);
        }

        Exporter<T> exporter = new AbstractExporter<T>(invoker) {
            @Override
            public Invoker<T> getInvoker() {
                return invoker;
            }
        };

        // A second export with the same service key replaces the earlier exporterMap entry.
        exporterMap.put(url.getServiceKey(), exporter);
        HSFRequestProcessor.addExporter(url.getServiceKey(), exporter);
        // Requires a provider model already registered under this service key; otherwise
        // getProviderModel returns null and this line throws.
        ServiceMetadata metadata = ApplicationModel.getProviderModel(invoker.getUrl().getServiceKey()).getServiceMetadata();
        // The attributes must be Strings for the cast. Missing ones default to "0", and a
        // non-numeric value makes parseInt below throw.
        String corePoolSizeString = metadata.getAttribute("hsf.coreThreadPoolSize") != null ?
            (String) metadata.getAttribute("hsf.coreThreadPoolSize") : "0";
        String maxPoolSizeString = metadata.getAttribute("hsf.maxThreadPoolSize") != null ?
            (String) metadata.getAttribute("hsf.maxThreadPoolSize") : "0";

        int corePoolSize = Integer.parseInt(corePoolSizeString);
        int maxPoolSize = Integer.parseInt(maxPoolSizeString);
        threadPoolService.getExecutorManager().allocateExecutor(HSFServiceNameUtil.getHSFServiceUniqueName(metadata),
            corePoolSize, maxPoolSize);
        return exporter;
    }

    @Override
    public void destroy() {
        super.destroy();
        stopHSFServers();
        stopHttpServers();
    }

    @Override
    public <T> Invoker<T> protocolBindingRefer(Class<T> type, URL url) throws RpcException {
        return new HSFNewInvoker<T>(type, url);
    }


    public void startHSFServer(String bindIp, int bindPort) {
        String serverKey = bindIp + ":" + bindPort;
        // The unlocked check is a fast path, and the locked recheck makes two concurrent exports
        // on the same key bind once. The put comes after bind, so a failed bind leaves no entry
        // and the next export retries.
        if (serverMap.get(serverKey) == null) {
            synchronized (this) {
                if (serverMap.get(serverKey) == null) {
                    Server server = serverFactory.create("tcp");
                    server.bind(bindIp, bindPort);
                    StringBuilder builder = new StringBuilder();
                    builder.append(LINE).append(LINESEPARATOR);
                    builder.append(" HSF started with address:    " + bindIp + ":" + bindPort).append(LINESEPARATOR)
                        .append(LINE).append(LINESEPARATOR)
                        .append(" I/O Threads:    ").append(Runtime.getRuntime().availableProcessors() + 1)
                        .append(LINESEPARATOR).append(LINE);
                    LOGGER.info(builder.toString());
                    serverMap.put(serverKey, server);
                }
            }
        }
    }

    /**
     * Same double-checked pattern as the TCP server, with its own map but the same lock on this.
     */
    public void startHttpServer(String bindIp, int bindPort) {
        String serverKey = bindIp + ":" + bindPort;
        if (httpServerMap.get(serverKey) == null) {
            synchronized (this) {
                if (httpServerMap.get(serverKey) == null) {
                    Server httpServer = serverFactory.create("http");
                    httpServer.bind(bindIp, bindPort);
                    StringBuilder builder = new StringBuilder();
                    builder.append(LINE).append(LINESEPARATOR)
                        .append(" HSF HTTP started with address:    ").append(bindIp).append(":").append(bindPort).append(LINESEPARATOR)
                        .append(LINE).append(LINESEPARATOR)
                        .append(" I/O Threads:    ").append(Runtime.getRuntime().availableProcessors() + 1)
                        .append(LINESEPARATOR).append(LINE);
                    LOGGER.info(builder.toString());
                    httpServerMap.put(serverKey, httpServer);
                }
            }
        }
    }

    private void stopHSFServers() {
        serverMap.values().forEach(this::stopServer);
    }

    public void stopHttpServers() {
        httpServerMap.values().forEach(this::stopServer);
    }

    private void stopServer(Server server) {
        // The wait is read per server and the servers are stopped one after another, so with
        // hsf.shuthook.wait=5000 and two servers shutdown takes about ten seconds. The default of
        // 0 means no wait.
        long waitTime = Long.parseLong(ConfigurationUtils.getProperty(HSF_SHUTHOOK_WAITTIME_KEY, "0"));
        // closing() is called before the sleep so the server can begin winding down during the
        // wait; close() runs in finally even if the sleep is interrupted.
        server.closing();
        try {
            logger.info("sleep " + waitTime + "ms (-Dhsf.shuthook.wait) before shutdown.");
            Thread.sleep(waitTime);
        } catch (InterruptedException e) {
            // ignore
        } finally {
            server.close();
        }
    }
}
