/*
 * Stand-in for the request-signing SDK's SpasCredentialLoader: gives the credential of an identity.
 */
package com.taobao.spas.sdk.common.identity;

import com.taobao.spas.sdk.client.identity.Credentials;

public interface SpasCredentialLoader {

    Credentials getCredentials();
}
