/*
 * Credential listener whose only callback always throws a RuntimeException reporting which class
 * loader loaded this class, so no credential update is handled here.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.spas.sdk.client.CredentialListener;

class SpasCredentialListener implements CredentialListener {
    public void onUpdateCredential() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServiceComponent$1 was loaded by " + SpasCredentialListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
