/*
 * Stand-in for the request-signing SDK's CredentialListener: told when the access credential changes.
 */
package com.taobao.spas.sdk.client;

public interface CredentialListener {

    void onUpdateCredential();
}
