/*
 * Stand-in for the request-signing SDK's server facade. The secret key of an access key is the
 * setting spas.secret.<accessKey>, else the provider's own credential given to init when the
 * access key is its own. A caller's permissions are the setting spas.permission.<accessKey>: a
 * comma-separated list of resources ("*" for all); when it is not set, every resource is allowed.
 */
package com.taobao.spas.sdk.service;

import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.identity.SpasCredentialLoader;
import com.taobao.spas.sdk.common.service.SpasAuthorityResult;
import com.taobao.spas.sdk.common.sign.SpasSigner;

import java.util.Arrays;

public class SpasSdkServiceFacade {

    private static volatile SpasCredentialLoader credentialLoader;

    public static void init(String spasId, SpasCredentialLoader loader) {
        credentialLoader = loader;
    }

    private static String secretKeyOf(String accessKey) {
        String secretKey = System.getProperty("spas.secret." + accessKey);
        if (secretKey == null && credentialLoader != null) {
            Credentials own = credentialLoader.getCredentials();
            if (own != null && accessKey.equals(own.getAccessKey())) {
                secretKey = own.getSecretKey();
            }
        }
        return secretKey;
    }

    public static boolean verifySignature(String signature, String accessKey, String data, String appName, String version) {
        if (signature == null || accessKey == null) {
            return false;
        }
        String secretKey = secretKeyOf(accessKey);
        return secretKey != null && signature.equals(SpasSigner.sign(data, secretKey));
    }

    public static SpasAuthorityResult checkPermissionDetail(String accessKey, String resource, String action,
            String appName, String version, String clientIp, String traceId) {
        String granted = System.getProperty("spas.permission." + accessKey);
        if (granted == null) {
            return new SpasAuthorityResult(true);
        }
        String[] resources = granted.split("\\s*,\\s*");
        return new SpasAuthorityResult(Arrays.asList(resources).contains("*") || Arrays.asList(resources).contains(resource));
    }
}
