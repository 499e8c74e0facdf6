/*
 * Fills in missing access and secret keys on a service's PCA TLS settings from credentials looked
 * up once for the application. init fetches the credentials by application name and caches both
 * keys in fields. beforeInit runs per service metadata and copies a cached key only into a slot
 * that is still null, so keys set explicitly are kept. Until init has run, the cached fields are
 * null and nothing changes.
 */
package com.taobao.hsf.plugins.spas.tls;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.tls.pca.PCATlsConfig;
import com.taobao.pca.client.utils.PCAConfig;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.client.identity.Credentials;

@Order(200)
public class PCAConfigComponent implements ApplicationComponent, ServiceMetadataBeforeInit {
    private String accessKey;
    private String secretKey;


    @Override
    public void beforeInit(ServiceMetadata serviceMetadata) {
        TlsConfig tlsConfig = serviceMetadata.getTlsConfig();
        if (tlsConfig instanceof PCATlsConfig) {
            PCATlsConfig pcaTlsConfig = (PCATlsConfig) tlsConfig;
            PCAConfig pcaConfig = pcaTlsConfig.getPcaConfig();
            if (pcaConfig == null) {
                return;
            }
            if (pcaConfig.getAccessKey() != null && pcaConfig.getSecretKey() != null) {
                return;
            }
            // Each key is filled on its own, so a config that already has only an access key
            // receives just the cached secret key.
            if (pcaConfig.getAccessKey() == null) {
                pcaConfig.setAccessKey(accessKey);
            }
            if (pcaConfig.getSecretKey() == null) {
                pcaConfig.setSecretKey(secretKey);
            }
        }
    }

    @Override
    public void init(ApplicationModel applicationModel) {
        // load accessKey secretKey
        Credentials credential = SpasSdkClientFacade.getCredential(applicationModel
                .getName());
        // With no credentials, both fields stay null, so beforeInit later leaves null slots
        // unchanged.
        accessKey = (credential == null) ? null : credential.getAccessKey();
        secretKey = (credential == null) ? null : credential.getSecretKey();
    }

    @Override
    public String name() {
        return this.getClass().getSimpleName();
    }
}
