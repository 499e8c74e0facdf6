/*
 * Implements SpasService by passing each call to a static SDK method. SpasSdkServiceFacade handles
 * init, signature verification and permission checks. SpasSdkClientFacade handles credential
 * listeners, loaders, credentials and the version. SpasSigner does the signing. The class has no
 * fields, so every result comes straight from the SDK call.
 */
package com.taobao.hsf.plugins.spas.impl;

import com.taobao.hsf.plugins.spas.SpasService;
import com.taobao.spas.sdk.client.CredentialListener;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.identity.SpasCredentialLoader;
import com.taobao.spas.sdk.common.service.AuthParams;
import com.taobao.spas.sdk.common.service.SignParams;
import com.taobao.spas.sdk.common.service.SpasAuthorityResult;
import com.taobao.spas.sdk.common.sign.SpasSigner;
import com.taobao.spas.sdk.service.SpasSdkServiceFacade;

public class SpasServiceImpl implements SpasService {

    public SpasServiceImpl() {
    }

    @Override
    public void init(String myAppName, SpasCredentialLoader credentialLoader) throws Exception {
        SpasSdkServiceFacade.init(myAppName, credentialLoader);
    }

    @Override
    public void registerCredentialListener(String serverAppName, CredentialListener credentialListener) {
        SpasSdkClientFacade.registerCredentialListener(serverAppName, credentialListener);
    }

    @Override
    public SpasCredentialLoader getCredentialLoader(String serverAppName) {
        return SpasSdkClientFacade.getCredentialLoader(serverAppName);
    }

    @Override
    public Credentials getCredential(String serverAppName) {
        return SpasSdkClientFacade.getCredential(serverAppName);
    }

    @Override
    public String getVersion() {
        return SpasSdkClientFacade.getVersion();
    }

    @Override
    public String sign(String plainText, String secretKey) {
        return SpasSigner.sign(plainText, secretKey);
    }

    @Override
    public boolean verifySignature(SignParams signParams) {
        return SpasSdkServiceFacade.verifySignature(signParams);
    }

    @Override
    public SpasAuthorityResult checkPermissionDetail(AuthParams authParams) {
        return SpasSdkServiceFacade.checkPermissionDetail(authParams);
    }
}
