/*
 * Fills a PCATlsConfig from a PCA server: it reuses or creates a client per server host, stores
 * the root CA, then fetches a certificate for a name built from the app names and copies its key
 * and cert in. Failures are logged with the config as JSON.
 */
package com.taobao.hsf.tls.pca;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.pca.client.PCAClient;
import com.taobao.pca.client.PCAException;
import com.taobao.pca.client.entity.PCACertificate;
import com.taobao.pca.client.utils.PCAConfig;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PCATlsConfigFactory {

    private static ConcurrentMap<String, PCAClient> pcaClientCache = new ConcurrentHashMap<String, PCAClient>();

    public static void initPCATlsConfig(PCATlsConfig pcaTlsConfig){
        if(pcaTlsConfig == null) return;
        PCAConfig pcaConfig = pcaTlsConfig.getPcaConfig();
        if(pcaConfig == null) return;
        PCAClient pcaClient = pcaClientCache.get(pcaConfig.getServerHost());
        if(pcaClient == null){
            pcaClient = new PCAClient(pcaConfig);
            // If another thread stored a client first, this call still uses the one it just built.
            pcaClientCache.putIfAbsent(pcaConfig.getServerHost(), pcaClient);
        }

        // This is set before the certificate request, so a failed request leaves the new root CA
        // alongside the old key and cert.
        pcaTlsConfig.setRootCA(pcaClient.getRootCA());

        // if provider name is null, do not add provider name after domain
        // otherwise appending ProviderName to domain for client
        String domain = pcaTlsConfig.getProviderAppName() == null ?
                pcaTlsConfig.getCurrentAppName() : pcaTlsConfig.getCurrentAppName()
                + "." + pcaTlsConfig.getProviderAppName();
        try {
            // For current app a and provider b this asks for a.b; with no provider it asks for a.
            PCACertificate certificate = pcaClient.getCertificate(domain);
            if(certificate != null){
                pcaTlsConfig.setPkcs8Key(certificate.getPkcs8Key());
                pcaTlsConfig.setCert(certificate.getCert());
            }else{
                LoggerInit.LOGGER_CONFIG.error("", "certificate of [" + domain + "] is empty from pca: " + JSON.toJSONString(pcaConfig));
            }
        } catch (PCAException pcaException) {
            LoggerInit.LOGGER_CONFIG.error("", "get certificate from PCA failed. Domain name: " + domain
                    + ". pca config: " + JSON.toJSONString(pcaConfig), pcaException);
            // Rethrown without a throws clause, so PCAException is unchecked and reaches callers
            // after being logged.
            throw pcaException;
        }

    }
}
