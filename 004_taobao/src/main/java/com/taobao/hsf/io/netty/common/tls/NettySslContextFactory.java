/*
 * Process-wide static cache of NettySslContext objects shared by every component with the same
 * key. The key is the application name or, for PCA configs that name a provider,
 * "currentApp.providerApp".
 */
package com.taobao.hsf.io.netty.common.tls;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.tls.TlsConfig;
import com.taobao.hsf.tls.pca.PCATlsConfig;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class NettySslContextFactory {
    private static ConcurrentMap<String /* key: appName or currentAppName.providerAppName */, NettySslContext> sslContextCache = new ConcurrentHashMap<String, NettySslContext>();

    public static NettySslContext getNettySslContext(String appName) {
        return sslContextCache.get(appName);
    }

    /**
     * Derives the key much as the component's init does: current app "a" with PCA provider "b"
     * gives "a.b", and without a provider just "a". A null config or a null current name yields
     * null instead of a lookup.
     */
    public static NettySslContext getNettySslContext(TlsConfig tlsConfig) {
        if (tlsConfig == null) {
            return null;
        }

        String sslContextKey = tlsConfig.getCurrentAppName();
        if (tlsConfig instanceof PCATlsConfig) {
            PCATlsConfig pcaTlsConfig = (PCATlsConfig) tlsConfig;
            if (pcaTlsConfig.getProviderAppName() != null) {
                sslContextKey = pcaTlsConfig.getCurrentAppName() + "." + pcaTlsConfig.getProviderAppName();
            }
        }

        return sslContextKey == null ? null : sslContextCache.get(sslContextKey);
    }

    public static NettySslContext getNettySslContext(ServiceMetadata serviceMetadata) {
        return getNettySslContext(serviceMetadata.getTlsConfig());
    }

    public static boolean containsKey(String appName) {
        return sslContextCache.containsKey(appName);
    }

    /**
     * putIfAbsent keeps the first entry stored for a name, while updateNettySslContext below
     * overwrites it.
     */
    public static void setNettySslContext(String appName, NettySslContext nettySslContext) {
        sslContextCache.putIfAbsent(appName, nettySslContext);
    }

    public static void updateNettySslContext(String appName, NettySslContext nettySslContext) {
        sslContextCache.put(appName, nettySslContext);
    }
}
