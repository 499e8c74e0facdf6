/*
 * Signs outgoing calls for services flagged as needing auth, so that the provider-side filter can
 * verify them. The flag is the NEED_AUTH_ATTRIBUTE_KEY attribute on the service metadata. It is
 * set here in setServiceMetadata when clientNeedAuth is configured, or by the address interceptor
 * when a provider URL carries _auth=y. For flagged calls the filter takes the key pair from the
 * request context, falls back to the application's credentials from the client SDK, and adds
 * signature, access key and version as request properties before passing the call on. Responses
 * are not touched.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ClientFilter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.RequestCtxUtil;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.sign.SpasSigner;

import org.apache.commons.lang.StringUtils;

@Order(100)
public class SpasClientFilter implements ClientFilter, ApplicationModelAware, ServiceMetadataAware {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    private ApplicationModel applicationModel;

    private ServiceMetadata serviceMetadata;

    /**
     * Read once when the class loads, from the global config container, and shared by every filter
     * instance.
     */
    private static final Boolean clientNeedAuth = HSFServiceContainer.getInstance(ConfigService.class).getConfig()
            .getBoolean(SpasApplicationComponent.CLIENT_NEED_AUTH_KEY);

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        // Anything other than the Boolean.TRUE instance, an unset attribute included, skips
        // signing and hands the call straight on.
        if (serviceMetadata.getAttributeMap().get(SpasApplicationComponent.NEED_AUTH_ATTRIBUTE_KEY) != Boolean.TRUE) {
            return invocationHandler.invoke(invocation);
        } else {
            try {
                String secretKey = RequestCtxUtil.getSecreteKey();
                String accessKey = RequestCtxUtil.getAccessKey();

                // Context keys are used only as a pair: if either is empty, both are replaced by
                // the application's credentials, or by null when the SDK returns none.
                if (StringUtils.isEmpty(secretKey) || StringUtils.isEmpty(accessKey)) {
                    Credentials credential = SpasSdkClientFacade.getCredential(applicationModel.getName());
                    secretKey = credential == null ? null : credential.getSecretKey();
                    accessKey = credential == null ? null : credential.getAccessKey();
                }

                // Without a secret key no properties are added and the call still goes out
                // unsigned.
                if (StringUtils.isNotEmpty(secretKey)) {
                    HSFRequest request = invocation.getHsfRequest();
                    // The signed text is the target service name and method joined by #, e.g.
                    // service com.foo.Api:1.0.0 and method query give com.foo.Api:1.0.0#query; the
                    // server filter rebuilds the same text to verify it.
                    String spasSignatureString = request.getTargetServiceUniqueName() + "#" + request.getMethodName();
                    String signature = SpasSigner.sign(spasSignatureString, secretKey);
                    request.setRequestProps("Spas-Signature", signature);
                    if (StringUtils.isNotEmpty(accessKey)) {
                        request.setRequestProps("Access-Key", accessKey);
                    }
                    String version = SpasSdkClientFacade.getVersion();
                    if (StringUtils.isNotEmpty(version)) {
                        request.setRequestProps("Spas-Version", version);
                    }
                }
            } catch (Exception e) {
                // Signing failures are logged under HSF-0081 and the call still proceeds, possibly
                // with only some of the properties set.
                String errorCodeStr = LoggerHelper.getErrorCodeStr(
                        "HSF",
                        "HSF-0081",
                        "HSF",
                        "spas credential error.");
                LOGGER.error("HSF-0081", errorCodeStr, e);
            }
        }
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        // NOOP
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // With clientNeedAuth on, every service this filter is attached to is flagged, whatever
        // its providers advertise.
        this.serviceMetadata = serviceMetadata;
        if (clientNeedAuth) {
            serviceMetadata.getAttributeMap().put(
                    SpasApplicationComponent.NEED_AUTH_ATTRIBUTE_KEY,
                    Boolean.TRUE);
        }
    }
}
