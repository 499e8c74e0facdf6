/*
 * Verifies spas signatures and permissions for incoming calls when the needAuth config flag is on.
 * A call that fails is answered with a ready-made PERMISSION_VERIFY_REJECT response instead of
 * reaching the service. The same flag makes setServiceMetadata publish _auth=y on each exported
 * service, which the consumer's address interceptor turns into the signing flag. A call is first
 * checked for a valid signature. Its access key is then checked for permission on a resource built
 * from a configurable prefix, the service name and its group, with the action taken from
 * SpasBizRepo. Calls lacking either the service or the method model skip both checks.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.monitor.MonitorService;
import com.taobao.hsf.rpc.generic.GenericInvocationServerFilter;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf.util.concurrent.SettableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.spas.sdk.common.service.SpasAuthorityResult;
import com.taobao.spas.sdk.service.SpasSdkServiceFacade;

import java.text.MessageFormat;

@Order(400)
public class SpasServerFilter implements ServerFilter, ServiceMetadataAware {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    private final static AttributeKey EAGLEEYE_TRACE_ID_KEY = Invocation.ATTRIBUTE_NAMESPACE
            .getOrCreate("_eagleeye_trace_id");

    /**
     * spasFail checks it for null before recording a rejection.
     */
    private MonitorService monitorService = HSFServiceContainer.getInstance(MonitorService.class);

    private SpasBizRepo spasBizRepo = HSFServiceContainer.getInstance(SpasBizRepo.class);

    private static Config config = HSFServiceContainer.getInstance(ConfigService.class)
            .getConfig();

    /**
     * Read once at class load with a default of false, so later config changes do not switch
     * checking on or off.
     */
    private static boolean auth = config.getBoolean(SpasApplicationComponent.NEED_AUTH_KEY, false);

    private static final String RESOURCE_PREFIX_KEY = "spas.resource.prefix.key";

    /**
     * Defaults to acs:hsf:: when spas.resource.prefix.key is unset.
     */
    private static final String RESOURCE_PREFIX = config.getString(RESOURCE_PREFIX_KEY, "acs:hsf::");

    @Override
    public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler, Invocation invocation)
            throws Throwable {
        if (!auth) {
            return invocationHandler.invoke(invocation);
        }
        HSFRequest hsfRequest = invocation.getHsfRequest();
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        String methodName = hsfRequest.getMethodName();
        String clientIp = invocation.getPeerIP();
        ProviderServiceModel psm = invocation.getServerInvocationContext().getServiceModel();
        ProviderMethodModel pmm = invocation.getServerInvocationContext().getMethodModel();

        // Checks run only when both models are resolved; otherwise the call proceeds without any
        // verification.
        if (psm != null && pmm != null) {
            String signature = (String) hsfRequest.getRequestProp("Spas-Signature");
            String accesskey = (String) hsfRequest.getRequestProp("Access-Key");
            String appName = (String) hsfRequest.getRequestProp("Consumer-AppName");
            String version = (String) hsfRequest.getRequestProp("Spas-Version");
            Object ctimestamp = hsfRequest.getRequestProp("Time-Stamp");

            boolean vSign = true;

            // A missing key or signature only produces a warning; verification still runs with the
            // null values and decides the outcome.
            if(accesskey == null || signature == null){
                LOGGER.warn("client [" + clientIp + "] doesn't send its ak or signature, please check client's spas_sdk.log to find out if ak/sk is set");
            }

            // When the client sent a Time-Stamp property, its string form is the text checked
            // against the signature, in place of the service and method text.
            if (ctimestamp != null) {
                vSign = SpasSdkServiceFacade.verifySignature(signature, accesskey, ctimestamp.toString(), appName, version);
            } else {
                // Generic calls, marked by the generic filter's attribute, are verified against
                // the service name joined to $invoke instead of the requested method name.
                if (invocation.get(GenericInvocationServerFilter.IS_GENERIC_KEY) != null) {
                    vSign = SpasSdkServiceFacade.verifySignature(signature, accesskey, serviceUniqueName + "#" + "$invoke", appName, version);
                } else {
                    // Same service#method text that the client filter signs.
                    vSign = SpasSdkServiceFacade.verifySignature(signature, accesskey, serviceUniqueName + "#" + methodName, appName, version);
                }

            }


            // A bad signature returns the rejection before any permission check or service call.
            if (vSign == false) {
                String errorMsg = MessageFormat
                        .format("[HSF-Provider] App [{0}] failed to verify the caller signature [{1}] for [{2}] [{3}] from client [{4}]",
                                AppInfoUtils.getAppName(),
                                signature,
                                serviceUniqueName,
                                methodName,
                                clientIp);
                String errorCodeStr = LoggerHelper
                        .getErrorCodeStr("HSF",
                                "HSF-0082",
                                "BIZ", errorMsg
                                                         );
                LOGGER.error("HSF-0082", errorCodeStr);
                return spasFail(invocation, serviceUniqueName, methodName, clientIp, errorMsg);
            }

            String action = spasBizRepo.getActionName(pmm.getMethod());

            // Joins prefix, service name, a colon and group, e.g. acs:hsf:: with com.foo.Api:1.0.0
            // and group HSF gives acs:hsf::com.foo.Api:1.0.0:HSF.
            String resource = RESOURCE_PREFIX + serviceUniqueName + ":" + psm.getMetadata().getGroup();

            // Passes the client IP and the invocation's trace id attribute along with the caller's
            // access key, app name and version.
            SpasAuthorityResult res = SpasSdkServiceFacade.checkPermissionDetail(accesskey, resource, action, appName, version, clientIp,
                    (String) invocation.get(EAGLEEYE_TRACE_ID_KEY));

            // A denied permission rejects the call with the same response shape as a failed
            // signature, differing only in the message.
            if (res.getResult() == false) {
                String errorMsg = MessageFormat
                        .format("[HSF-Provider] Authority authentication failure for [{0}] [{1}] from client [{2}]",
                                serviceUniqueName,
                                methodName,
                                clientIp);
                String errorCodeStr = LoggerHelper
                        .getErrorCodeStr("HSF",
                                "HSF-0082",
                                "BIZ",
                                errorMsg
                                                         );
                LOGGER.error("HSF-0082", errorCodeStr);
                return spasFail(invocation, serviceUniqueName, methodName, clientIp, errorMsg);
            }
        }
        return invocationHandler.invoke(invocation);
    }

    @Override
    public void onResponse(Invocation invocation, RPCResult rpcResult) {
        // NOOP
    }

    /**
     * Returns an already completed future, so the caller sees a normal result carrying
     * PERMISSION_VERIFY_REJECT and error type SPAS rather than an exception; each rejection adds
     * one count to the monitor under service, method and client IP.
     */
    private SettableFuture<RPCResult> spasFail(Invocation invocation, String serviceUniqueName, String methodName, String clientIp, String errorMsg) {
        if (monitorService != null) {
            monitorService.add("HSF-SPAS-REJECTED-SPAS", serviceUniqueName, methodName, clientIp, 1L, 1L);
        }
        LOGGER.warn(errorMsg);
        HSFResponse hsfResponse = new HSFResponse();
        hsfResponse.setStatus(ResponseStatus.PERMISSION_VERIFY_REJECT);
        hsfResponse.setErrorMsg(errorMsg);
        hsfResponse.setErrorType("SPAS");

        RPCResult rpcResult = new RPCResult();
        rpcResult.setHsfResponse(hsfResponse);

        SettableFuture<RPCResult> defaultRPCFuture = Futures
                .createSettableFuture();
        defaultRPCFuture.set(rpcResult);

        return defaultRPCFuture;
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        // When auth is on, every exported service gets this tag, and consumers read it back as a
        // URL parameter in the address interceptor.
        if (auth) {
            serviceMetadata.addProperty(SpasApplicationComponent.NEED_AUTH_URL_KEY, "y");
        }
    }
}
