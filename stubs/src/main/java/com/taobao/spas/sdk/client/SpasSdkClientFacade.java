/*
 * Stand-in for the request-signing SDK's client facade: the caller's credential comes from the
 * settings spas.accessKey and spas.secretKey (system properties); null when they are not set.
 */
package com.taobao.spas.sdk.client;

import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.identity.SpasCredentialLoader;

public class SpasSdkClientFacade {

    public static final String VERSION = "1";

    public static Credentials getCredential(String appName) {
        String accessKey = System.getProperty("spas.accessKey");
        String secretKey = System.getProperty("spas.secretKey");
        return accessKey == null || secretKey == null ? null : new Credentials(accessKey, secretKey);
    }

    public static SpasCredentialLoader getCredentialLoader(final String appName) {
        return new SpasCredentialLoader() {
            public Credentials getCredentials() {
                return getCredential(appName);
            }
        };
    }

    /** The credential comes from settings that do not change while the process runs: never called. */
    public static void registerCredentialListener(String appName, CredentialListener listener) {
    }

    public static String getVersion() {
        return VERSION;
    }
}
