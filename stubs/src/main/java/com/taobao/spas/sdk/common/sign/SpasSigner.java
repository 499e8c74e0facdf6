/*
 * Stand-in for the request-signing SDK's SpasSigner: HMAC-SHA1 of the text with the secret key,
 * Base64.
 */
package com.taobao.spas.sdk.common.sign;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SpasSigner {

    public static String sign(String data, String secretKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("signing failed", e);
        }
    }
}
