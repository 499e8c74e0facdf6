/*
 * Initializes the SPAS SDK service facade once per JVM. It uses the tenant id from the tenant.id
 * system property and, when the client credential can be obtained, its access and secret keys.
 */
package com.taobao.hsf.spas;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.service.SpasSdkServiceFacade;

import java.util.concurrent.atomic.AtomicBoolean;

public class SpasInit {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    private static final AtomicBoolean inited = new AtomicBoolean(false);
    private static final String tenantId;

    static {
        String tenantIdNew = System.getProperty("tenant.id");
        // An empty property is treated like an absent one, so tenantId is either a non-empty
        // string or null.
        tenantId = (null != tenantIdNew && !tenantIdNew.isEmpty()) ? tenantIdNew : null;
    }


    public static void initSpas() throws Exception {
        // Only the first caller runs initialization; later calls return at once, even if that
        // first run threw.
        if (inited.compareAndSet(false, true)) {
            if (null == tenantId) {
                // A missing tenant id is only logged; initialization still goes ahead with a null
                // tenant.
                LOGGER.error("System property tenant.id unset!", "");
            }

            Credentials credential = null;
            // Failure to fetch the credential is logged rather than propagated, and init then
            // proceeds with null keys.
            try {
                credential = SpasSdkClientFacade.getCredential();
            } catch (Exception e) {
                LOGGER.error("", "spas init error", e);
            }
            if (credential == null) {
                SpasSdkServiceFacade.init(tenantId, null, null);
            } else {
                SpasSdkServiceFacade.init(tenantId, credential.getAccessKey(), credential.getSecretKey());
            }
        }
    }


}
