package com.taobao.hsf.plugins.spas;

import com.taobao.spas.sdk.client.CredentialListener;
import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.identity.SpasCredentialLoader;
import com.taobao.spas.sdk.common.service.AuthParams;
import com.taobao.spas.sdk.common.service.SignParams;
import com.taobao.spas.sdk.common.service.SpasAuthorityResult;

/**
 * Spas接入facade.
 */
public interface SpasService {

    /**
     * 初始化Spas服务.
     *
     * @param myAppName        当前应用
     * @param credentialLoader 自定义凭证加载器
     */
    void init(String myAppName, SpasCredentialLoader credentialLoader)
            throws Exception;

    /**
     * 注册凭证监听器
     */
    void registerCredentialListener(String serverAppName, CredentialListener credentialListener);

    /**
     * 获取凭证加载器
     */
    SpasCredentialLoader getCredentialLoader(String serverAppName);

    /**
     * 获得服务端的凭证
     */
    Credentials getCredential(String serverAppName);

    /**
     * 获取当前版本版本号.
     *
     * @return 当前版本号
     */
    String getVersion();

    /**
     * code sign.
     */
    String sign(String plainText, String secretKey);

    /**
     * verifySignature.
     */
    boolean verifySignature(SignParams signParams);

    /**
     * checkPermissionDetail.
     */
    SpasAuthorityResult checkPermissionDetail(AuthParams authParams);
}
