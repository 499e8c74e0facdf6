/*
 * Exports services by starting the provider server, allocating a thread pool for the service, and
 * building one HSF service URL for each server that the provider server reports as needing export;
 * consumers get the container's "HSF" invocation handler. accept turns raw URL strings into
 * HSFServiceURL objects through a Guava loading cache kept in each ServiceMetadata's attribute
 * map, so a repeated string for the same service is parsed only once. Strings that fail to parse,
 * carry a path or name another protocol are cached as the NullServiceURL sentinel and handed back
 * to callers as null. Cache size and idle expiry are read from configuration once, in the
 * constructor.
 */
package com.taobao.hsf.remoting.service;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.io.provider.ProviderServer;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/***
 * 对于服务提供者和消费者而言，所有的HSF协议在进行服务解析之后，会统一转为 HSFServiceURL类型
 */
@Name("HSF")
public class HSFProtocol implements Protocol {
    public final static String PROTOCOL_HEAD = "hsf";

    /**
     * Returned as-is by getSupportedProtocol; being a singletonList it cannot be modified by
     * callers.
     */
    public final static List<String> SUPPORTED_PROTOCOL = Collections.singletonList(PROTOCOL_HEAD);
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Key under which accept stores each service's URL cache in its metadata attribute map; it is
     * static, so all instances find the same cache.
     */
    public static AttributeKey CACHED_SERVICE_URL_KEY = ServiceMetadata.ATTRIBUTE_NAMESPACE.create("cached_service_url");

    private ProviderServer providerServer;
    private ThreadPoolService threadPoolService;


    /**
     * Maximum entries per service's URL cache, from hsf.service.url.cache.size, default 10000.
     */
    private int serviceURLCacheSize;
    /**
     * Minutes an entry may go unread before the cache drops it, from
     * hsf.service.url.cache.expire.timeout, default 30.
     */
    private int serviceURLExpireTimeout;



    /**
     * Collaborators are looked up in HSFServiceContainer here, so ProviderServer,
     * ThreadPoolService and ConfigService must already be available when this is constructed.
     */
    public HSFProtocol() {
        providerServer = HSFServiceContainer.getInstance(ProviderServer.class);
        threadPoolService = HSFServiceContainer.getInstance(ThreadPoolService.class);

        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        serviceURLCacheSize = config.getInt("hsf.service.url.cache.size", 10000);
        serviceURLExpireTimeout = config.getInt("hsf.service.url.cache.expire.timeout", 30);
    }

    /**
     * registerProvider runs first so the server is started before its export list is read; each
     * entry's string value and integer key are combined with the metadata into a URL string,
     * parsed and wrapped, and an empty map yields an empty list.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        // 注册，启动对应的provider
        registerProvider(serviceMetadata);

        // 读取需要对外发布的服务信息
        Map<Integer, String> needExportServers = providerServer.severNeedExport();

        List<ServiceURL> serviceURLs = new ArrayList<ServiceURL>();
        for (Map.Entry<Integer, String> server : needExportServers.entrySet()) {
            String data = HSFServiceTargetUtil.getTarget(server.getValue(),
                    server.getKey(), serviceMetadata);
            ServiceURLRawData serviceURLRawData = ServiceURLRawData.parseUrl(data);
            ServiceURL hsfServiceURL = new HSFServiceURL(serviceMetadata, serviceURLRawData);
            serviceURLs.add(hsfServiceURL);
        }

        return serviceURLs;
    }

    /**
     * A start failure is rethrown unchecked with error code HSF-0016, so no executor is allocated;
     * otherwise an executor keyed by the service's unique name gets the metadata's core and max
     * pool sizes.
     */
    public void registerProvider(ServiceMetadata metadata) {
        try {
            providerServer.startHSFServer();
        } catch (Exception exception) {
            throw new RuntimeException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0016",
                    "HSF", "start provider server failed"), exception);
        }
        // 分配线程池
        threadPoolService.getExecutorManager().allocateExecutor(
                metadata.getUniqueName(), metadata.getCorePoolSize(),
                metadata.getMaxPoolSize());
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        // todo 服务解除发布
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        return HSFServiceContainer.getInstance(InvocationHandler.class, "HSF");
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        // todo 取消对服务的引用
    }

    @Override
    public List<String> getSupportedProtocol() {
        return SUPPORTED_PROTOCOL;
    }

    @Override
    public ServiceURL accept(ServiceMetadata serviceMetadata, String serviceURL) {
        LoadingCache<String, ServiceURL> serviceURLCache = (LoadingCache<String, ServiceURL>)
                serviceMetadata.getAttributeMap().get(CACHED_SERVICE_URL_KEY);
        // Two threads may both find no cache; putIfAbsent lets only the first stored cache win and
        // the other adopts it, so every caller of one service shares a single cache.
        if (serviceURLCache == null) {
            serviceURLCache = CacheBuilder.newBuilder().maximumSize(serviceURLCacheSize)
                    .expireAfterAccess(serviceURLExpireTimeout, TimeUnit.MINUTES)
                    .recordStats().build(new ServiceURLCacheLoader(serviceMetadata));
            LoadingCache<String, ServiceURL> oldOne = (LoadingCache<String, ServiceURL>)
                    serviceMetadata.getAttributeMap().putIfAbsent(CACHED_SERVICE_URL_KEY, serviceURLCache);
            // 之前已存在，直接使用原来的
            if (oldOne != null) {
                serviceURLCache = oldOne;
            }
        }

        // The loader cannot throw because transferURL catches Throwable; Guava loaders may not
        // return null, so rejections are stored as NullServiceURL.NULL and mapped back to null by
        // identity here.
        ServiceURL result = serviceURLCache.getUnchecked(serviceURL);
        return result == NullServiceURL.NULL ? null : result;
    }

    /**
     * Accepts a URL with no path whose protocol is absent, empty or "hsf" in any case; e.g. a
     * string with no protocol is rebuilt with protocol "hsf", keeping host, port, path and
     * parameters.
     */
    private ServiceURL transferURL(ServiceMetadata serviceMetadata, String url) {
        try {
            ServiceURLRawData serviceURLRawData = ServiceURLRawData.parseUrl(url);

            // Any non-null path rejects the URL, so the rebuild below always passes a null path.
            if (serviceURLRawData.getPath() != null) {
                return NullServiceURL.NULL;
            }

            if (serviceURLRawData.getProtocol() != null &&
                    !serviceURLRawData.getProtocol().equalsIgnoreCase(PROTOCOL_HEAD)) {
                return NullServiceURL.NULL;
            }

            // By now the protocol is null, empty or some casing of "hsf"; only the first two are
            // rewritten.
            if (serviceURLRawData.getProtocol() == null || serviceURLRawData.getProtocol().isEmpty()) {
                serviceURLRawData = new ServiceURLRawData(PROTOCOL_HEAD,
                        serviceURLRawData.getHost(), serviceURLRawData.getPort(),
                        serviceURLRawData.getPath(),
                        serviceURLRawData.getParameterString());
            }

            return new HSFServiceURL(serviceMetadata, serviceURLRawData);
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0087",
                    "HSF", "protocol parse url error");
            LOGGER.error("HSF-0087",
                    errorCodeStr, t);
            return NullServiceURL.NULL;
        }
    }

    /**
     * Inner class so load can call the outer transferURL; each cache gets its own loader bound to
     * one service's metadata.
     */
    private class ServiceURLCacheLoader extends CacheLoader<String, ServiceURL> {
        private ServiceMetadata serviceMetadata;

        public ServiceURLCacheLoader(ServiceMetadata serviceMetadata) {
            this.serviceMetadata = serviceMetadata;
        }

        @Override
        public ServiceURL load(String key) throws Exception {
            return transferURL(serviceMetadata, key);
        }
    }
}
