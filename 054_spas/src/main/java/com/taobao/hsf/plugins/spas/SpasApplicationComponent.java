/*
 * Sets up the spas client and service SDK at application start, but only when the needAuth config
 * flag is on. It then re-initialises the service side each time the client SDK reports new
 * credentials for the application. The spas id comes from config key spas.id.key and falls back to
 * the application name, so an app named orders with no key set initialises under the id orders.
 * Failures are logged under error code HSF-0080 and never stop startup. The key and attribute
 * constants here are shared with the client filter, the server filter and the address interceptor,
 * which publish and read the auth flag.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.annotation.Order;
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

@Order(100)
public class SpasApplicationComponent implements ApplicationComponent {

    public static final String NAME = "_service_component_name_" + SpasApplicationComponent.class.getName();

    private final static Logger LOGGER = LoggerInit.LOGGER;

    public static final String SPAS_ID_KEY = "spas.id.key";

    public static final String NEED_AUTH_KEY = "needAuth";

    public static final AttributeKey NEED_AUTH_ATTRIBUTE_KEY = ServiceMetadata.ATTRIBUTE_NAMESPACE
            .create("spas_need_auth");

    public static final String NEED_AUTH_URL_KEY = "_auth";

    public static final String CLIENT_NEED_AUTH_KEY = "clientNeedAuth";

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void init(final ApplicationModel applicationModel) {

        final String appName = applicationModel.getName();
        final Config config = applicationModel.getServiceContainer().getInstance(ConfigService.class).getConfig();

        // Read before the flag check; the fallback to appName means an unset key still yields a
        // usable id.
        final String spasID = config.getString(SPAS_ID_KEY, appName);
        // Read without a default; when the flag is off, no listener is registered and the SDK is
        // never initialised.
        if (config.getBoolean(NEED_AUTH_KEY) == false) {
            return;
        }

        try {
            // The listener is registered before the first init, so credentials that change later
            // re-run the same init with the loader current at that moment.
            SpasSdkClientFacade.registerCredentialListener(appName, new CredentialListener() {

                @Override
                public void onUpdateCredential() {
                    try {

                        // This runs later from the SDK's callback, outside the surrounding try, so
                        // its own catch is what keeps a failed re-init from propagating; it is
                        // only logged.
                        SpasSdkServiceFacade.init(spasID, SpasSdkClientFacade.getCredentialLoader(appName));
                    } catch (Exception e) {
                        String errorCodeStr = LoggerHelper.getErrorCodeStr(
                                "HSF",
                                "HSF-0080",
                                "HSF",
                                "spas init error");
                        LOGGER.error("HSF-0080", errorCodeStr, e);
                    }
                }
            });

            SpasSdkServiceFacade.init(spasID, SpasSdkClientFacade.getCredentialLoader(appName));
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr(
                    "HSF",
                    "HSF-0080",
                    "HSF",
                    "spas init error"
                    );
            LOGGER.error("HSF-0080", errorCodeStr, t);
        }
    }
}
