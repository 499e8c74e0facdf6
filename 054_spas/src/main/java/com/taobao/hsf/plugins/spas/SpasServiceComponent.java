/*
 * Sets up SPAS signing for a provider application when one of its services needs auth. The setup
 * runs at most once per component instance and at most once per application name. `init` is the
 * entry point and `initSpas` does the work. It registers a credential listener that re-initializes
 * the SPAS service facade whenever credentials are updated, then initializes the facade right
 * away. Failures are logged under HSF-0080 and are not thrown.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.spas.sdk.client.CredentialListener;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.service.SpasSdkServiceFacade;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Tag("provider")
@Order(250)
public class SpasServiceComponent implements ServiceComponent {

    static final AttributeKey NEED_AUTH_ATTRIBUTE_KEY = SpasApplicationComponent.NEED_AUTH_ATTRIBUTE_KEY;
    private static final Logger LOGGER = LoggerInit.LOGGER;
    static final String NEED_AUTH_URL_KEY = "_auth";
    static final String CLIENT_NEED_AUTH_KEY = "clientNeedAuth";

    private static final String NAME = "_service_component_name_" + SpasServiceComponent.class.getName();
    private static final String SPAS_ID_KEY = "spas.id.key";
    /**
     * Set by the first `init` call whose service needs auth; services that do not need auth leave
     * it unset.
     */
    private AtomicBoolean inited = new AtomicBoolean(false);

    /**
     * Static, so it is shared by every instance: app names map to placeholder objects, and entries
     * are never removed.
     */
    private static ConcurrentMap<String, Object> cachedSpasComponent = new ConcurrentHashMap<String, Object>();

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void init(final ServiceMetadata serviceMetadata) {
        if (serviceMetadata.isNeedAuth() && inited.compareAndSet(false, true)) {
            initSpas(serviceMetadata);
        }
    }

    private void initSpas(final ServiceMetadata serviceMetadata) {
        final ApplicationModel applicationModel = serviceMetadata.getApplicationModel();
        final String appName = applicationModel.getName();
        // The marker is added before setup runs, so if setup then fails, a later service of the
        // same app does not retry it.
        if (cachedSpasComponent.putIfAbsent(appName, new Object()) != null) {
            return;
        }
        ConfigService configService = applicationModel.getServiceContainer().getInstance(ConfigService.class);
        Config config = configService.getConfig();
        // If spas.id.key is unset, an app named "order" uses "order" as its SPAS id.
        final String spasID = config.getString(SPAS_ID_KEY, appName);
        try {
            ///接收到新的 证书信息 时, 刷新 spas 的证书
            SpasSdkClientFacade.registerCredentialListener(appName, new CredentialListener() {
                @Override
                public void onUpdateCredential() {
                    try {
                        // Fetches a fresh credential loader on every update instead of reusing the
                        // earlier one.
                        SpasSdkServiceFacade.init(spasID, SpasSdkClientFacade.getCredentialLoader(appName));
                    } catch (Exception e) {
                        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0080", "HSF", "spas init error");
                        LOGGER.error("HSF-0080", errorCodeStr, e);
                    }
                }
            });

            SpasSdkServiceFacade.init(spasID, SpasSdkClientFacade.getCredentialLoader(appName));
        } catch (Throwable t) {
            final String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0080", "HSF", "spas init error");
            LOGGER.error("HSF-0080", errorCodeStr, t);
        }
    }
}
