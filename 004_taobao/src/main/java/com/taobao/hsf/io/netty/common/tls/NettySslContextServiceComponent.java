/*
 * Builds the Netty SslContexts a service needs during component initialization and publishes them
 * through NettySslContextFactory, so services with the same key share one NettySslContext.
 * init(ServiceMetadata) reads the service's TlsConfig and skips when both directions are disabled.
 * Otherwise it resolves the cache key, reuses or creates the cache entry, then builds the server
 * context for providers or the client context for consumers. A file-based DefaultTlsConfig gets
 * file watchers and a PCA config gets a certificate listener, both of which rebuild the context in
 * place. setApplicationModel must run before init, because the key is read from applicationModel.
 */
package com.taobao.hsf.io.netty.common.tls;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.common.FileWatchService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.tls.DefaultTlsConfig;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.tls.TlsMode;
import com.taobao.hsf.tls.pca.PCATlsConfig;
import com.taobao.hsf.tls.pca.PCATlsConfigFactory;
import com.taobao.middleware.logger.Logger;
import com.taobao.pca.client.PCAClient;

import io.netty.handler.ssl.SslContext;

@Order(value = 100)
@Tag(value = {"consumer", "provider"})
public class NettySslContextServiceComponent implements ServiceComponent, ApplicationModelAware {
    private static final Logger log = LoggerInit.LOGGER_REMOTING;
    private TlsConfig tlsConfig;
    private ServiceMetadata serviceMetadata;
    private NettySslContext nettySslContext;
    private FileWatchService fileWatchService = FileWatchService.getInstance();

    // Logs only when debug is enabled, although it writes at info level.
    private static void logTheFinalUsedTlsConfig(TlsConfig tlsConfig) {
        if (log.isDebugEnabled()) {
            log.info("Log the final used tls related configuration");
            log.info(JSON.toJSONString(tlsConfig));
        }
    }

    private void init() {
        tlsConfig = serviceMetadata.getTlsConfig();
        if (tlsConfig == null || (tlsConfig.getServerTlsMode() == TlsMode.DISABLED
            && tlsConfig.getClientTlsMode() == TlsMode.DISABLED)) {
            return;
        }

        // Records the owning application on the config so that the factory's TlsConfig lookup can
        // derive a key from it later.
        tlsConfig.setCurrentAppName(serviceMetadata.getApplicationModel().getName());

        String sslContextKey = applicationModel.getName();
        boolean registerPcaListener = false;
        if (tlsConfig instanceof PCATlsConfig) {
            PCATlsConfig pcaTlsConfig = (PCATlsConfig) tlsConfig;
            // init only once
            if (!pcaTlsConfig.getInited().compareAndSet(false, true)) {
                return;
            }
            pcaTlsConfig.setProviderAppName(serviceMetadata.getProviderAppName());
            PCATlsConfigFactory.initPCATlsConfig(pcaTlsConfig);

            // A consumer with a known provider gets a per-provider key: app "a" calling provider
            // "b" uses "a.b", separate from the plain "a" entry. Providers keep the plain app
            // name.
            if (!serviceMetadata.isProvider() && pcaTlsConfig.getProviderAppName() != null) {
                sslContextKey = tlsConfig.getCurrentAppName() + "." + pcaTlsConfig.getProviderAppName();
            }

            // pca certificate listener is registered once nettySslContext is resolved
            registerPcaListener = true;
        }

        // An existing entry is shared. If the side this service needs is already built, nothing
        // more happens; otherwise the missing side is built into the same object, as for an app
        // that is both provider and consumer, which fills the server side and then the client
        // side.
        if (NettySslContextFactory.containsKey(sslContextKey)) {
            nettySslContext = NettySslContextFactory.getNettySslContext(sslContextKey);
            if (registerPcaListener) {
                PCAClient.registerListener(new PCACertificateListener(nettySslContext));
            }
            SslContext clientSslContext = nettySslContext.getClientSslContext();
            SslContext serverSslContext = nettySslContext.getServerSslContext();
            if (serviceMetadata.isProvider() && serverSslContext != null) {
                return;
            }
            if (!serviceMetadata.isProvider() && clientSslContext != null) {
                return;
            }
        } else {
            // A new entry carries this config, which PCACertificateListener later reads when
            // rebuilding.
            nettySslContext = new NettySslContext();
            nettySslContext.setTlsConfig(tlsConfig);
            NettySslContextFactory.updateNettySslContext(sslContextKey, nettySslContext);
            if (registerPcaListener) {
                PCAClient.registerListener(new PCACertificateListener(nettySslContext));
            }
        }

        logTheFinalUsedTlsConfig(tlsConfig);
        // build ssl context
        try {
            if (serviceMetadata.isProvider()) {
                if (tlsConfig instanceof DefaultTlsConfig) {
                    // Watchers are registered before the first build; any change to the key, cert
                    // or trust file rebuilds the whole server context from the same config.
                    fileWatchService.addFileChangeListner(new FileWatchService.FileChangeListener() {
                        @Override public void onchange(String filePath) throws Throwable {
                            log.warn(filePath + " changed, rebuild server ssl context");
                            nettySslContext.setServerSslContext(TlsHelper.buildSslContext(true,
                                tlsConfig));
                        }
                    }, ((DefaultTlsConfig) tlsConfig).getServerKeyPath(), ((DefaultTlsConfig) tlsConfig)
                        .getServerCertPath(), ((DefaultTlsConfig) tlsConfig).getServerTrustCertPath());
                }
                nettySslContext.setServerSslContext(TlsHelper.buildSslContext(true, tlsConfig));
            } else {
                // Consumers build first and register the client-side file watch afterwards.
                nettySslContext.setClientSslContext(TlsHelper.buildSslContext(false, tlsConfig));
                if (tlsConfig instanceof DefaultTlsConfig) {
                    fileWatchService.addFileChangeListner(new FileWatchService.FileChangeListener() {
                        @Override public void onchange(String filePath) throws Throwable {
                            log.warn(filePath + " changed, rebuild client ssl context");
                            nettySslContext.setClientSslContext(TlsHelper.buildSslContext(false,
                                tlsConfig));
                        }
                    }, ((DefaultTlsConfig) tlsConfig).getClientKeyPath(), ((DefaultTlsConfig) tlsConfig)
                        .getClientCertPath(), ((DefaultTlsConfig) tlsConfig).getClientTrustCertPath());
                }
            }
            // Started on every init that reaches this point, including PCA configs with no watched
            // files.
            fileWatchService.start();
        } catch (Throwable throwable) {
            // Wraps any failure, checked or not, so component startup aborts with the cause
            // attached.
            throw new RuntimeException("Netty ssl context component initialization error", throwable);
        }
    }

    @Override public void init(ServiceMetadata serviceMetadata) {
        this.serviceMetadata = serviceMetadata;
        init();
    }

    @Override public String name() {
        return getClass().getSimpleName();
    }

    private ApplicationModel applicationModel;

    @Override public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
