/*
 * Runs a consumer-side RPC call from method metadata to a result or a rethrown error. Both public
 * entry points clear a one-shot user id from the thread, open or nest a Profiler span and call
 * invoke0. On failure they classify the error for logging and monitoring, then rethrow it. invoke0
 * brackets doInvoke0 with an active-thread gauge. doInvoke0 builds the HSFRequest and either calls
 * an in-process provider through reflection, or adds auth and trace properties, asks the mock
 * hook, then loops choosing an address and sending through rpcService, repeating only on timeout.
 * Thread-local keys are read and removed once per call, so they steer only the next invocation.
 */
package com.taobao.hsf.remoting.service;

import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.monitor.service.MonitorService;
import com.taobao.hsf.plugins.octopus.HSFMockResult;
import com.taobao.hsf.plugins.octopus.MockHookService;
import com.taobao.hsf.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.remoting.invoke.component.CallbackInvokeComponent;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;
import com.taobao.hsf.scm.ScmAddressSelectService;
import com.taobao.hsf.tbremoting.invoke.CallbackInvocationContext;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.tbremoting.invoke.RemotingResponseFuture;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.hsf.util.PojoUtils;
import com.taobao.hsf.util.ReflectUtils;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.ThreadPoolUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.spas.sdk.client.SpasSdkClientFacade;
import com.taobao.spas.sdk.client.identity.Credentials;
import com.taobao.spas.sdk.common.sign.SpasSigner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Every field is final and resolved once at construction from HSFServiceContainer or a singleton.
 * Per-call state travels in a fresh InvokerContext and in thread-local values, not in fields.
 */
public class RPCProtocolTemplateComponent implements RPCProtocolTemplateService {
    private static final String TXC_XID = "TXC_XID";
    private static final String ENABLE_TXC = "EnableTXC";
    private static final String PSEUDO = "pseudo";
    private static final String HSF_CONSUMER_ACTIVE_THREAD = "HSF-Consumer-ActiveThread";
    private static final String EAGLEEYE_CONTEXT = "eagleeye_context";
    private static final String TARGET = "target";

    /**
     * Placeholders are {0} service name, {1} method name, {2} remoting URL, {3} trace id and {4}
     * rpc id. The timeout variant below inserts elapsed milliseconds as {3}, which moves trace id
     * and rpc id to {4} and {5}.
     */
    private static final String ERROR_MSG_FORMATTOR = "RPC协议调用服务[{0}]的[{1}]方法时出现错误：\n"
            + "所调用的服务目标地址为：[{2}]\n"
            + " TraceId={3},\n, RpcId={4}\n";

    private static final String ERROR_MSG_FORMATTOR_TIMEOUT = "RPC协议调用服务[{0}]的[{1}]方法时出现错误：\n"
            + "所调用的服务目标地址为：[{2}]\n"
            + "错误原因为超时，请查看服务器端的执行日志是否也超时，执行时间为：{3}ms."
            + " TraceId={4},\n, RpcId={5}\n";

    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Caps how many times one address lookup is repeated in selectAndValidateAddress and
     * selectAndValidateUnitAddress. This is separate from the method's executeTimes, which caps
     * whole sends repeated after timeouts.
     */
    private static final int RETRY_TIMES = 10;
    /**
     * service address service, used to get service ip list
     */
    private final AddressService addressService = HSFServiceContainer.getInstance(AddressService.class);
    /**
     * unit address service
     */
    private final UnitAddressService unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);
    /**
     * hsf config service, used to config parameters
     */
    private final ConfigurationService configService = HSFServiceContainer.getInstance(ConfigurationService.class);
    /**
     * rpc protocol invocation service
     */
    private final RPCProtocolService rpcService = HSFServiceContainer.getInstance(RPCProtocolService.class);

    /**
     * hsf monitor service, generate monitor log.
     */
    private final MonitorService monitorService = HSFServiceContainer.getInstance(MonitorService.class);
    /**
     * get hsf client link.
     */
    private final NettyClientFactory clientFactory = NettyClientFactory.getInstance();

    /**
     * Null-checked wherever it is used: when absent, unit routing is skipped and any locally
     * provided service counts as a local call.
     */
    private final UnitService unitService = HSFServiceContainer.getInstance(UnitService.class);

    private final ApplicationModel applicationModel = ApplicationModel.instance();

    /**
     * When present, this service takes over address selection in doInvoke0 ahead of the unit-aware
     * selectAddress path.
     */
    private final ScmAddressSelectService scmAddressSelectService = HSFServiceContainer.getInstance(ScmAddressSelectService.class);

    /**
     * Null-checked in doInvoke0; when present it may answer a call with a mock value before any
     * address is chosen.
     */
    private final MockHookService mockHookService = HSFServiceContainer.getInstance(MockHookService.class);

    private final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    /**
     * Generate HSFRequest and invoke remoting invocation
     */
    @Override
    public Object invokeWithMethodInfos(ServiceMetadata metadata, String methodName, String[] parameterTypes,
            Object[] args) throws Throwable {
        // Start time feeds both the elapsed time in the timeout message and the duration passed to
        // addMonitorLog.
        long beginTime = System.currentTimeMillis();
        String serviceName = metadata.getUniqueName();
        // A null args array becomes an empty one, so the request and any reflective local call
        // always get a non-null array.
        args = null == args ? new Object[0] : args;
        ConsumerMethodModel methodModel = new ConsumerMethodModel(methodName, parameterTypes, metadata);
        // If a Profiler entry already exists on this thread the call nests with enter/release;
        // otherwise it starts its own span and reset clears it in finally. The two branches must
        // stay paired with the finally block.
        boolean isBizStartProfile = null != Profiler.getEntry() ? true : false;
        boolean isCallBack = methodModel.isCallBackMethod();
        InvokerContext invokerContext = new InvokerContext();
        //step-1.强制指定用户id路由
        Object uid = ThreadLocalUtil.remove("_hsf_unit_deploy_user_id");
        if (uid != null) {
            invokerContext.setUserId((Long) uid);
        }
        Throwable throwable = null;
        try {
            if (isBizStartProfile) {
                Profiler.enter(methodModel.getEnterMsg());
            } else {
                Profiler.start(methodModel.getEnterMsg());
            }
            // Callback methods skip the success receipt here; a receipt is recorded only for
            // non-callback calls.
            Object rs = invoke0(methodModel, args, invokerContext);
            if (!isCallBack) {
                logService.rpcClientRecvSuccess();
            }
            return rs;

        } catch (Throwable t) {
            throwable = t;
            String errorMsg = null;
            /* A timeout cause gets its own message, including the elapsed time. */
            if (t instanceof HSFTimeOutException || t.getCause() instanceof HSFTimeOutException) {
                errorMsg = MessageFormat.format(ERROR_MSG_FORMATTOR_TIMEOUT, serviceName, methodName,
                        invokerContext.getRemotingURL(), System.currentTimeMillis() - beginTime,
                        logService.getTraceId(), logService.getRpcId());
            } else {
                errorMsg = MessageFormat.format(ERROR_MSG_FORMATTOR, serviceName, methodName,
                        invokerContext.getRemotingURL(), logService.getTraceId(), logService.getRpcId());
            }
            // The throwable is logged with a message that names the remoting URL chosen so far,
            // which stays null if the failure happened before an address was set.
            LOGGER.warn(errorMsg, new Object[]{t});
            if (!isCallBack) {
                // Only t and its direct cause are checked: a timeout in either gives "03", an
                // HSFException cause gives "02" and anything else is recorded as a plain failure.
                // Causes nested deeper are not examined.
                if (t instanceof HSFTimeOutException || t.getCause() instanceof HSFTimeOutException) {
                    logService.rpcClientRecv("03");
                } else if (t.getCause() instanceof HSFException) {
                    logService.rpcClientRecv("02");
                } else {
                    logService.rpcClientRecvFailed();
                }
            }
            // The original throwable is rethrown unchanged after logging, so callers see exactly
            // what invoke0 raised.
            throw t;
        } finally {
            // Runs on both paths: throwable is still null after a successful return, so the call
            // lands in the success bucket of addMonitorLog.
            addMonitorLog(PSEUDO, metadata, methodName, throwable, (System.currentTimeMillis() - beginTime));
            if (isBizStartProfile) {
                Profiler.release();
            } else {
                Profiler.reset();
            }
        }
    }

    /**
     * Same flow as invokeWithMethodInfos but starts from a prebuilt ConsumerMethodModel. Its
     * finally block also reports the call to RemotingRuntimeInfoHolder when consumer counting is
     * on.
     */
    @Override
    public Object invokeWithMethodObject(ConsumerMethodModel methodModel, Object[] args) throws HSFException, Throwable {
        long beginTime = System.currentTimeMillis();
        String serviceName = methodModel.getUniqueName();
        args = null == args ? new Object[0] : args;
        boolean isBizStartProfile = null != Profiler.getEntry() ? true : false;
        boolean isCallBack = methodModel.isCallBackMethod();
        Object rs = null;
        Throwable throwable = null;

        InvokerContext invokerContext = new InvokerContext();
        Object uid = ThreadLocalUtil.remove("_hsf_unit_deploy_user_id");
        if (uid != null) {
            invokerContext.setUserId((Long) uid);
        }
        try {
            if (isBizStartProfile) {
                Profiler.enter(methodModel.getEnterMsg());
            } else {
                Profiler.start(methodModel.getEnterMsg());
            }
            rs = invoke0(methodModel, args, invokerContext);
            if (!isCallBack) {
                logService.rpcClientRecvSuccess();
            }
            return rs;
        } catch (Throwable t) {
            throwable = t;
            String errorMsg = null;
            String methodName = methodModel.getMethodName();
            if (t instanceof HSFTimeOutException || t.getCause() instanceof HSFTimeOutException) {
                errorMsg = MessageFormat.format(ERROR_MSG_FORMATTOR_TIMEOUT, serviceName, methodName,
                        invokerContext.getRemotingURL(), System.currentTimeMillis() - beginTime,
                        logService.getTraceId(), logService.getRpcId());
            } else {
                errorMsg = MessageFormat.format(ERROR_MSG_FORMATTOR, serviceName, methodName,
                        invokerContext.getRemotingURL(), logService.getTraceId(), logService.getRpcId());
            }
            LOGGER.warn(errorMsg, new Object[]{t});
            if (!isCallBack) {
                if (t instanceof HSFTimeOutException || t.getCause() instanceof HSFTimeOutException) {
                    logService.rpcClientRecv("03");
                } else if (t.getCause() instanceof HSFException) {
                    logService.rpcClientRecv("02");
                } else {
                    logService.rpcClientRecvFailed();
                }
            }
            throw t;
        } finally {
            // rs is still null here when invoke0 threw, so the recorded result is null for failed
            // calls.
            if (RemotingRuntimeInfoHolder.getInstance().isCountConsumer()) {
                RemotingRuntimeInfoHolder.getInstance().addConsumer(methodModel.getMethodName(), serviceName,
                        args, rs, (System.currentTimeMillis() - beginTime));
            }
            addMonitorLog(PSEUDO, methodModel.getMetadata(), methodModel.getMethodName(), throwable, (System.currentTimeMillis() - beginTime));
            invokerContext = null;
            if (isBizStartProfile) {
                Profiler.release();
            } else {
                Profiler.reset();
            }
        }
    }

    @Override
    public void registerProvider(ServiceMetadata metadata) throws HSFException {
        // Provider registration is passed straight to the RPC protocol service; nothing in this
        // class takes part in it.
        rpcService.registerProvider(metadata);
    }

    /**
     * The gauge goes up by 1 on entry and down by 1 in finally, so a call that throws still leaves
     * the active-thread count balanced.
     */
    private Object invoke0(ConsumerMethodModel methodModel, Object[] args, InvokerContext invokerContext) throws HSFException, Throwable {
        String serviceUniqueName = methodModel.getUniqueName();
        String methodName = methodModel.getMethodName();
        // Active-thread gauge is incremented on entry and decremented on every exit path.
        monitorService.add(HSF_CONSUMER_ACTIVE_THREAD, serviceUniqueName, methodName, 1, 1);
        try {
            return doInvoke0(methodModel, args, invokerContext);
        } finally {
            monitorService.add(HSF_CONSUMER_ACTIVE_THREAD, serviceUniqueName, methodName, -1, -1);
        }
    }

    /**
     * Order matters here. The local-call check comes before the auth properties, startRpc and the
     * mock hook, so an in-process call skips all of them and localInvoke starts its own rpc log.
     */
    private Object doInvoke0(ConsumerMethodModel methodModel, Object[] args, InvokerContext invokerContext) throws HSFException, Throwable {
        String serviceUniqueName = methodModel.getUniqueName();
        String methodName = methodModel.getMethodName();
        String[] parameterTypes = methodModel.getParameterTypes();
        HSFRequest request = new HSFRequest();
        request.setTargetServiceUniqueName(serviceUniqueName);
        request.setMethodName(methodName);
        request.setMethodArgSigs(parameterTypes);
        request.setMethodArgs(args);
        request.setReturnClass(methodModel.getReturnClass());
        request.setParameterClasses(methodModel.getParameterClasses());

        ServiceMetadata metadata = methodModel.getMetadata();

        // 将强制指定的用户id放入请求属性
        if (invokerContext.getUserId() != null) {
            // The user id taken from the thread in the public entry point travels to the provider
            // as a long request property.
            request.setRequestProps("_hsf_unit_deploy_user_id", invokerContext.getUserId().longValue());
        }

        if (isLocalInvoke(methodModel.getMetadata(), request, invokerContext)) {
            return localInvoke(methodModel, serviceUniqueName, methodName, request, metadata);
        }

        // From this point on the request is going to a remote server, so the consumer application
        // name is attached.
        request.setRequestProps("Consumer-AppName", AppInfoUtils.getAppName());

        String secureKey = methodModel.getSecureKey();
        if (StringUtil.isNotEmpty(secureKey)) {
            request.setRequestProps("Secure-Key", secureKey);
        }

        // Any exception while fetching credentials or signing is logged and swallowed; the call
        // then proceeds with whatever properties were already set.
        try {
            Credentials credential = SpasSdkClientFacade.getCredential();
            String secretKey = (credential == null ? null : credential.getSecretKey());
            if (StringUtil.isNotEmpty(secretKey)) {
                // One timestamp value is both sent as Time-Stamp and signed with the secret key,
                // so the two always match. The access key and SDK version are added only when
                // non-empty.
                long timestamp = System.currentTimeMillis();
                request.setRequestProps("Time-Stamp", timestamp);
                String signature = SpasSigner.sign(String.valueOf(timestamp), secretKey);
                request.setRequestProps("Spas-Signature", signature);
                String accessKey = (credential == null ? null : credential.getAccessKey());
                if (StringUtil.isNotEmpty(accessKey)) {
                    request.setRequestProps("Access-Key", accessKey);
                }
                String version = SpasSdkClientFacade.getVersion();
                if (StringUtil.isNotEmpty(version)) {
                    request.setRequestProps("Spas-Version", version);
                }
            }
        } catch (Exception e) {
            LOGGER.error("", "spas init error", e);
        }

        //注：在传输前做log，操作了traceId之后，传到provider端
        logService.startRpc(serviceUniqueName, methodModel.getMethodNameToLog());

        // The current rpc context, taken after startRpc, rides along as a request property when
        // one exists.
        Object rpcCtx = logService.currentRpcContext();
        if (null != rpcCtx) {
            request.setRequestProps(EAGLEEYE_CONTEXT, rpcCtx);
        }

        if (mockHookService != null) {
            // The mock hook sees the "octopus" user data together with the method identity. A
            // valid mock that is a Throwable is thrown; any other value is returned with no
            // address chosen and nothing sent.
            String octopus = logService.getUserData("octopus");
            HSFMockResult result = mockHookService.beforeInvoke(octopus, methodModel.getMethod(), serviceUniqueName, methodName, parameterTypes);
            if (result != null && result.isValidMock()) {
                Object appResponse = result.getMockValue();
                if (appResponse instanceof Throwable) {
                    throw (Throwable) appResponse;
                }
                return appResponse;
            }
        }

        // retryTime counts attempts and becomes 1 on the first pass. With executeTimes = 3,
        // timeouts on attempts 1 and 2 loop again and a timeout on attempt 3 is thrown. With
        // executeTimes of 1 or less, the first timeout is thrown.
        int retryTime = 0;
        int executeTimes = methodModel.getExecuteTimes();
        // The target IP is taken off the thread once before the loop, so every retry aims at the
        // same server.
        String targetServerIp = (String) ThreadLocalUtil.remove("_hsf_target_server_ip");
        Object appResponse = null;
        RemotingURL remotingURL = null;
        while (true) {
            retryTime++;
            // getTargetUnit clears the "target-unit" thread local on the first pass, so on a retry
            // the unit comes from unitService, or is null, instead.
            String targetUnit = getTargetUnit(metadata, args, invokerContext);
            // Address priority is: a fixed "target" service property, then a thread-supplied
            // server IP, then SCM selection, then unit-aware selection. Only the IP branch checks
            // the address against the client factory before use.
            if (metadata.getServiceProperties().get(TARGET) != null) {
                String targetURLString = (String) metadata.getServiceProperties().get(TARGET);

                remotingURL = RemotingURL.valueOf(targetURLString, metadata.getConnectionIndex());
            } else if (targetServerIp != null) {//定向调用
                String targetURLString = addressService.getAddressByIp(serviceUniqueName, targetServerIp);
                // The IP must resolve to a registered address and have a client in the factory;
                // otherwise the call fails at once without falling back to normal selection.
                remotingURL = validTarget(targetURLString, metadata.getConnectionIndex());
                if (remotingURL == null) {
                    throw new HSFException("user specified server [" + targetServerIp + "] is invalid");
                }
            } else if (scmAddressSelectService != null) {
                remotingURL = selectScmAddress(request, targetUnit, serviceUniqueName, metadata, methodName, parameterTypes, args);
            } else {
                remotingURL = selectAddress(targetUnit, metadata, serviceUniqueName, methodName, parameterTypes, args);
            }

            // A null URL from any branch ends the call with an address-not-found error that names
            // the service and its group.
            if (remotingURL == null) {
                throw new HSFServiceAddressNotFoundException("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0001", "Env-Problem",
                        "[HSF-Consumer] 未找到需要调用的服务的目标地址, 需要调用的目标服务为：" + serviceUniqueName + " 组别为：" + metadata.getGroup()));
            }

            // The URL is stored before sending so the callers' error messages can name the server
            // even when the send times out.
            invokerContext.setRemotingURL(remotingURL);

            // 绑定RPC上下文中的服务端IP
            String remoteIp = remotingURL.getHost();
            logService.remoteIp(remoteIp);

            try {
                // Only HSFTimeOutException is retried; a retry goes back to address selection and
                // so may pick a different server. Any other exception leaves the loop at once.
                appResponse = rpcService.invoke(request, methodModel, remotingURL);
            } catch (HSFTimeOutException e) {
                if (retryTime < executeTimes) {
                    continue;
                }
                throw e;
            }

            // A Throwable delivered as the response value is rethrown, so provider exceptions
            // reach the caller as thrown exceptions.
            if (appResponse instanceof Throwable) {
                throw (Throwable) appResponse;
            }
            return appResponse;
        }
    }

    /**
     * Handles a call answered by the in-process provider. For async methods, or when the thread's
     * invoke type is "FUTURE", the result is handed over through a future or a callback and the
     * direct return value is only a placeholder.
     */
    @SuppressWarnings("unchecked")
    private Object localInvoke(ConsumerMethodModel methodModel, String serviceUniqueName, String methodName,
            HSFRequest request, ServiceMetadata serviceMetadata) throws HSFException, Throwable {
        logService.startRpc(serviceUniqueName, methodModel.getMethodNameToLog());
        Object appResponse = localInvoke(request, serviceUniqueName);
        // A thread-level "FUTURE" invoke type forces future handling even for a method not
        // declared asynchronous.
        if (methodModel.isAsyncMethod()
                || "FUTURE".equalsIgnoreCase(ThreadLocalUtil.getInvokeType())) {
            HSFResponse hsfResponse = new HSFResponse();
            hsfResponse.setAppResponse(appResponse);
            ServiceMetadata.AsyncallMethod funcDesc = serviceMetadata.getAsyncallMethod(methodName);
            if (methodModel.isFutureMethod()
                    || "FUTURE".equalsIgnoreCase(ThreadLocalUtil.getInvokeType())) {
                // The thread's invoke type is cleared here so it does not force future handling on
                // the next call from this thread.
                ThreadLocalUtil.clearInvokeTypeSet();// 恢复
                RemotingResponseFuture rf = new RemotingResponseFuture(hsfResponse);
                // The future is published through HSFResponseFuture only for HSF config style; in
                // other styles it is built but not published here.
                if (serviceMetadata.getConfigStyle() == EnumConfigStyle.HSF) {
                    // only for hsf style
                    HSFResponseFuture.setFuture(rf);
                }
            } else {
                // Callback path: the method's own callback instance is preferred, and the
                // service-level callback invoker is used only if it is an HSFResponseCallback.
                logService.popRpcContext();
                HSFResponseCallback bizCallback = (HSFResponseCallback) funcDesc.getCallbackInstance();
                if (bizCallback == null) {
                    Object obj = serviceMetadata.getCallbackInvoker();
                    if (obj instanceof HSFResponseCallback) {
                        bizCallback = (HSFResponseCallback) obj;
                    }
                }
                // The rpc context and callback context are read here on the calling thread and
                // passed into the listener before the task is handed to the default pool.
                final SendCallBackListener listener = new CallbackInvokeComponent.HSFCallBackListener(
                        bizCallback, logService.getRpcContext(), CallbackInvocationContext.getContext());
                ThreadPoolExecutor executor = ThreadPoolUtil.getThreadPoolManager().getDefaultPoolExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(hsfResponse);
                    }
                });
            }
            // The caller gets null for no return class, or ReflectUtils' default for that class;
            // the real result arrives through the future or callback.
            if (request.getReturnClass() == null) {
                return null;
            }
            return ReflectUtils.defaultReturn(request.getReturnClass());

        } else {
            // Synchronous local call: a Throwable returned by the provider is rethrown, and any
            // other value is returned as is.
            if (appResponse instanceof Throwable) {
                throw (Throwable) appResponse;
            } else {
                return appResponse;
            }
        }
    }

    /**
     * A call is local only when local calls are enabled in configuration and this application
     * provides the service. If a UnitService exists, it makes the final decision for unit routing.
     */
    private boolean isLocalInvoke(ServiceMetadata metadata, HSFRequest request, InvokerContext invokerContext) {
        if (!configService.isLocalCallEnable()) {
            return false;
        }
        ProviderServiceModel providerServiceModel = applicationModel.getProvidedServiceModel(metadata.getUniqueName());
        if (null != providerServiceModel) {
            if (unitService != null) {
                return unitService.isUnitLocalInvoke(metadata, request, invokerContext);
            }
            return true;
        } else {
            return false;
        }
    }

    /*
     * Local invoke, shortcut to service provider
     */
    @SuppressWarnings("unchecked")
    private Object localInvoke(HSFRequest request, String serviceUniqueName) throws HSFException {
        // Holds the TXC XID removed for this call, so finally can restore it when non-null.
        String oldTXC_XID = null;
        try {
            ProviderServiceModel serviceModel = (ProviderServiceModel) applicationModel
                    .getProvidedServiceModel(serviceUniqueName);
            // With TXC enabled the EnableTXC attribute is set to "true". Otherwise the attribute
            // is cleared and the XID is taken out for the duration of the call.
            if (serviceModel.getMetadata().isEnableTXC()) {
                logService.attribute(ENABLE_TXC, "true");
            } else {
                logService.attribute(ENABLE_TXC, null);
                // TXC disabled: take the XID out for this call and restore it afterwards
                oldTXC_XID = (String) logService.removeUserData(TXC_XID);
            }
            boolean isGeneric = false;
            String methodName = request.getMethodName();
            String[] sigs = request.getMethodArgSigs();
            Object[] args = request.getMethodArgs();
            // A generic "$invoke" with three signature entries is unpacked: argument 0 is the
            // method name (trimmed), argument 1 the signature array and argument 2 the real
            // arguments.
            if (methodName.equals("$invoke") && sigs != null && sigs.length == 3) {
                Object[] methodArgs = request.getMethodArgs();
                methodName = ((String) methodArgs[0]).trim();
                sigs = (String[]) methodArgs[1];
                for (int i = 0; i < sigs.length; i++) {
                    try {
                        // Each signature is normalized through ReflectUtils.name2class in place;
                        // names that do not resolve are kept as given.
                        sigs[i] = ReflectUtils.name2class(sigs[i]).getName();
                    } catch (ClassNotFoundException e) {
                        // keep the signature as given
                    }
                }
                args = (Object[]) methodArgs[2];
                isGeneric = true;
            }

            Object localService = serviceModel.getServiceInstance();
            // The method is looked up by name and signatures on the provider model; no match
            // raises NoSuchMethodException, which the catch below wraps in HSFException.
            ProviderMethodModel methodModel = serviceModel.getMethodModel(methodName, sigs);
            if (methodModel == null) {
                throw new NoSuchMethodException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0030",
                        "Biz-Problem", "未找到需要调用的方法：" + methodName + "；服务名为：" + serviceUniqueName));
            }
            Method appServiceMethod = methodModel.getMethod();

            // For a local call the remote IP is logged as this host's own address, and the
            // client-send event is logged right before the reflective call.
            logService.remoteIp(InetAddressUtil.getIP());
            logService.rpcClientSend();

            Object appResponse = appServiceMethod.invoke(localService, args);
            // A generic call's result is passed through PojoUtils.generalize; a typed call returns
            // the object unchanged.
            return isGeneric ? PojoUtils.generalize(appResponse) : appResponse;
        } catch (InvocationTargetException e) {
            // An exception thrown by the provider method is returned, not thrown, so the caller
            // decides how to deliver it: rethrown when synchronous, wrapped in the response when
            // asynchronous.
            return ((InvocationTargetException) e).getTargetException();
        } catch (Exception e) {
            // Any other failure, such as a bad generic argument cast or an access error, is
            // wrapped in HSFException.
            throw new HSFException("调用本地HSF服务出现错误：", e);
        } finally {
            if (oldTXC_XID != null) {
                logService.putUserData(TXC_XID, oldTXC_XID);
            }
        }
    }

    /**
     * A thread-supplied "target-unit" wins and is removed when read, so it affects one lookup
     * only. Otherwise UnitService decides, and without one the result is null.
     */
    private String getTargetUnit(ServiceMetadata metadata, Object[] args, InvokerContext invokerContext)
            throws HSFException {
        String targetUnit = (String) ThreadLocalUtil.get("target-unit");
        if (targetUnit != null) {
            ThreadLocalUtil.remove("target-unit");
            return targetUnit;
        }
        if (unitService != null) {
            return unitService.getTargetUnit(metadata, args, invokerContext);
        }
        return null;
    }

    /**
     * Builds the candidate list and lets the SCM service pick from it. Outside unit mode the
     * global filtered list is used. In unit mode with no write mode, the unit list is used and
     * falls back to the global list when empty; with a write mode, a unit list is never replaced
     * by global addresses.
     */
    private RemotingURL selectScmAddress(HSFRequest request, String targetUnit, String serviceUniqueName,
            ServiceMetadata metadata,
            String methodName, String[] paramTypeStrs, Object[] args) throws HSFException {
        String targetURL = null;
        if (scmAddressSelectService != null) {
            List<String> addressFiltered = null;
            if (unitService == null || unitAddressService == null || !unitService.isUnitModel()) {
                addressFiltered = addressService.getServiceAddressFiltered(serviceUniqueName, methodName,
                        paramTypeStrs, args);
            } else {
                if (metadata.getWriteMode() == null) {
                    if (targetUnit == null) {
                        addressFiltered = addressService.getServiceAddressFiltered(serviceUniqueName, methodName,
                                paramTypeStrs, args);
                    } else {
                        addressFiltered = unitAddressService.getServiceAddressFiltered(targetUnit, serviceUniqueName,
                                methodName, paramTypeStrs, args);
                        if (addressFiltered == null || addressFiltered.isEmpty()) {
                            addressFiltered = addressService.getServiceAddressFiltered(serviceUniqueName, methodName,
                                    paramTypeStrs, args);
                        }
                    }
                } else {
                    if (targetUnit == null) {
                        addressFiltered = addressService.getServiceAddressFiltered(serviceUniqueName, methodName,
                                paramTypeStrs, args);
                    } else {
                        addressFiltered = unitAddressService.getServiceAddressFiltered(targetUnit, serviceUniqueName,
                                methodName, paramTypeStrs, args);
                    }
                }
            }
            try {
                targetURL = scmAddressSelectService.selectAddress(request, addressFiltered, rpcService, metadata,
                        serviceUniqueName, methodName, paramTypeStrs, args);
            } catch (HSFServiceAddressNotFoundException e) {
                // Before rethrowing, attribute "h" records why nothing was chosen: 1 when the
                // service has no addresses at all, 2 when it has some but the filtered list is
                // empty, and 3 when the filtered list was non-empty but SCM still found no target.
                List<String> csAddress = addressService.getServiceAddresses(serviceUniqueName);
                if (csAddress == null || csAddress.isEmpty()) {
                    logService.attribute("h", "1");// 无目标可选
                } else {
                    if (addressFiltered == null || addressFiltered.isEmpty()) {
                        logService.attribute("h", "2");// 单元化无目标可选
                    } else {
                        logService.attribute("h", "3");// SCM无目标可选
                    }
                }
                throw e;
            }
        }
        // The SCM choice is parsed into a URL without the client-factory check done by the
        // validating selectors.
        return RemotingURL.valueOf(targetURL, metadata.getConnectionIndex());
    }

    /**
     * Same unit branching as selectScmAddress but through the validating pickers. Only the branch
     * with no write mode falls back to global addresses when the unit yields nothing.
     */
    private RemotingURL selectAddress(String targetUnit, ServiceMetadata metadata,
            String serviceUniqueName, String methodName, String[] paramTypeStrs, Object[] args) {
        RemotingURL targetURL;
        if (unitService == null || unitAddressService == null
                || !unitService.isUnitModel()) {
            targetURL = selectAndValidateAddress(serviceUniqueName, methodName,
                    paramTypeStrs, args, metadata.getConnectionIndex());
        } else if (metadata.getWriteMode() == null) {
            if (targetUnit == null) {
                targetURL = selectAndValidateAddress(serviceUniqueName,
                        methodName, paramTypeStrs, args, metadata.getConnectionIndex());
            } else {
                targetURL = selectAndValidateUnitAddress(targetUnit,
                        serviceUniqueName, methodName, paramTypeStrs, args, metadata.getConnectionIndex());
                if (targetURL == null) {// 如果执行出现本单元没有机器，则去属于所有单元的集团机房调用
                    targetURL = selectAndValidateAddress(serviceUniqueName,
                            methodName, paramTypeStrs, args, metadata.getConnectionIndex());
                }
            }
        } else {
            if (targetUnit == null) {
                targetURL = selectAndValidateAddress(serviceUniqueName,
                        methodName, paramTypeStrs, args, metadata.getConnectionIndex());
            } else {
                targetURL = selectAndValidateUnitAddress(targetUnit,
                        serviceUniqueName, methodName, paramTypeStrs, args, metadata.getConnectionIndex());
            }
        }
        return targetURL;
    }

    /**
     * Makes up to RETRY_TIMES lookups. A non-empty address that fails validation is logged and
     * invalidated so later lookups may skip it. A null or empty address just uses up an attempt.
     * For example, three dead addresses followed by a good one return on the fourth lookup; ten
     * failures return null.
     */
    private RemotingURL selectAndValidateAddress(String serviceUniqueName, String methodName, String[] paramTypeStrs,
            Object[] args, int connIndex) {
        for (int i = 0; i < RETRY_TIMES; i++) {
            String targetURL = addressService.getServiceAddress(serviceUniqueName, methodName, paramTypeStrs, args);
            if (targetURL != null) {
                RemotingURL url = validTarget(targetURL, connIndex);
                if (url != null) {
                    return url;
                }
                if (targetURL.length() > 0) {
                    LOGGER.error("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0035", "Biz-Problem",
                            "RPCProtocolTemplateComponent invalid address：" + targetURL));
                    addressService.invalidateAddress(serviceUniqueName, targetURL);
                }
            }
        }

        return null;
    }

    /**
     * An address is valid only if it parses and the client factory already holds a client for it.
     * Parse errors are logged at debug level and give null, the same as a missing client.
     */
    private RemotingURL validTarget(String targetURL, int connIndex) {
        try {
            RemotingURL url = RemotingURL.valueOf(targetURL, connIndex);

            if (clientFactory.get(url) != null) {
                return url;
            }
        } catch (Exception e) {
            LOGGER.debug("wrong validate URL:", new Object[]{e});
        }
        return null;
    }

    private void addMonitorLog(String bizCaller, ServiceMetadata metadata, String methodName, Throwable throwable,
            long durationMs) {
        // Buckets: no throwable means success. A non-HSFException counts as a business exception.
        // An HSFException counts as a timeout when it or its cause is HSFTimeOutException, and as
        // a framework exception otherwise.
        String statAppName = null;
        if (null == throwable) {
            statAppName = "HSF-Consumer";
        } else {
            if (!(throwable instanceof HSFException)) {
                statAppName = "HSF-Consumer-BizException";
            } else {
                if (throwable instanceof HSFTimeOutException || throwable.getCause() instanceof HSFTimeOutException) {
                    statAppName = "HSF-Consumer-Timeout";
                } else {
                    statAppName = "HSF-Consumer-Exception";
                }
            }
        }
        // Each call adds a count of 1 and its duration to the chosen bucket, keyed by service,
        // method and the caller tag (PSEUDO from both public entry points).
        monitorService.add(statAppName, metadata.getUniqueName(), methodName, bizCaller, 1, durationMs);
    }

    /**
     * Unit-scoped version of selectAndValidateAddress. Here any non-null address failing
     * validation is invalidated, including an empty string. The invalidation goes to the global
     * addressService under the service name.
     */
    private RemotingURL selectAndValidateUnitAddress(String unit, String serviceUniqueName, String methodName,
            String[] paramTypeStrs, Object[] args, int connIndex) {
        for (int i = 0; i < RETRY_TIMES; i++) {
            String targetURL = unitAddressService.getServiceAddress(unit, serviceUniqueName, methodName, paramTypeStrs,
                    args);
            if (targetURL != null) {
                RemotingURL url = validTarget(targetURL, connIndex);
                if (url != null) {
                    return url;
                } else {
                    LOGGER.error("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0035", "Biz-Problem",
                            "RPCProtocolTemplateComponent invalid address：" + targetURL));
                    addressService.invalidateAddress(serviceUniqueName, targetURL);
                }
            }
        }
        return null;
    }
}
