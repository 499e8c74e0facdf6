/*
 * Handles each request sent to a service provider. handleRequest runs optional SPAS authorisation,
 * the TPS limit and the unit write-mode checks in that order. Any of them can answer at once with
 * an error response and skip the call. Otherwise the request goes either through handleTopRequest,
 * which converts the arguments and the result around handleRequest0, or straight to
 * handleRequest0, which finds the method, checks Sentinel and mock hooks, and calls the service
 * object by reflection. A null response means the business method went async and nothing is
 * written here. The shared logService and ThreadLocalUtil hold per-thread call context, and
 * ThreadLocalUtil is cleared after each non-rejected request.
 */
package com.taobao.hsf.remoting.provider;

import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.common.sentinel.hsf.manager.HsfSphManager;
import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.monitor.service.MonitorService;
import com.taobao.hsf.plugins.octopus.HSFMockResult;
import com.taobao.hsf.plugins.octopus.MockHookService;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.pool.ThreadPoolManager;
import com.taobao.hsf.remoting.rt.RTPrinter;
import com.taobao.hsf.remoting.server.RpcRequestProcessor;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.rpc.provider.async.AsyncContext;
import com.taobao.hsf.tps.service.TPSLimitService;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.PojoUtils;
import com.taobao.hsf.util.ReflectUtils;
import com.taobao.hsf.util.ServiceIndexUtil;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.ThreadPoolUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;
import com.taobao.spas.sdk.common.service.SpasAuthorityResult;
import com.taobao.spas.sdk.service.SpasSdkServiceFacade;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Provider端远程调用处理器
 */
public class ProviderProcessor implements RpcRequestProcessor {

  /**
   * Monitor keys used by handleRequest0. TIMEOUT counts calls that end within 100 ms of the method
   * timeout, and DETAIL, DETAIL_BIZ_EXCEPTION and DETAIL_EXCEPTION split finished calls by
   * outcome.
   */
  private static final String          HSF_PROVIDER_TIMEOUT           = "HSF-Provider-Timeout";

  private static final String          HSF_PROVIDER_DETAIL            = "HSF-ProviderDetail";

  private static final String          HSF_PROVIDER_RTMINMAX          = "HSF-ProviderRtMinmax";

  private static final String          HSF_PROVIDER_DETAIL_BIZ_EXCEPTION      = "HSF-ProviderDetail-BizException";

    private static final String          HSF_PROVIDER_DETAIL_EXCEPTION      = "HSF-ProviderDetail-Exception";

    private static final String          HSF_PROVIDER_ACTIVE_THREAD     = "HSF-Provider-ActiveThread";

  /**
   * Prefix of the SPAS resource string. With service "svc" and group "grp" the resource checked is
   * "acs:hsf::svc:grp".
   */
  private static final String          RESOURCE_PREFIX                = "acs:hsf::";

  private static final Logger              LOGGER                         = LoggerInit.LOGGER;

  /**
   * Request property that carries the caller's EagleEye RPC context into logService.
   */
  private static final String          EAGLEEYE_CONTEXT        = "eagleeye_context";

  private static final String          PROFILER_THREAD_START          = "HSF服务开始执行...";

  /**
   * Key of the user data that processMockRequest passes to the mock hook.
   */
  private static final String          OCTOPUS2                       = "octopus";

    /**
     * Gives cutCause write access to Throwable's private cause field. If the field cannot be
     * found, the static block throws, and the class then fails to initialise.
     */
    private static final Field causeField;

    private final TPSLimitService tpsLimitService = HSFServiceContainer.getInstance(TPSLimitService.class);

  private final MockHookService        mockHookService        = HSFServiceContainer
                                                                  .getInstance(MockHookService.class);

  private final ApplicationModel       applicationModel               = ApplicationModel.instance();

  private final ThreadPoolManager      threadPoolManager              = ThreadPoolUtil
                                                                  .getThreadPoolManager();

    private final UnitService unitService = HSFServiceContainer.getInstance(UnitService.class);

    private final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    private final MonitorService monitorService = HSFServiceContainer.getInstance(MonitorService.class);

    private final ConfigurationService configService = HSFServiceContainer
                                                               .getInstance(ConfigurationService.class);

    static {
        try {
            causeField = Throwable.class.getDeclaredField("cause");
            causeField.setAccessible(true);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

  /**
   * Set once when the class loads and never changed afterwards. Authorisation is off unless the
   * needAuth system property parses to true.
   */
  private static boolean auth = false;

  static
  {
      //开启鉴权功能需要添加-DneedAuth=true
      String needAuth = System.getProperty("needAuth");
      // An absent or empty property leaves auth false. Boolean.valueOf gives false for any text
      // other than "true", in any case, so "yes" also turns it off.
      if(null != needAuth && !needAuth.isEmpty())
      {
        needAuth = needAuth.trim();
        try{
            Boolean tmp = Boolean.valueOf(needAuth);
            auth = tmp;
        }catch (Throwable t){
            LOGGER.error("",t.getMessage());
        }
      }
  }

  /**
   * Executors come from the shared pool manager, so a key looks up a pool and does not create one
   * here.
   */
  @Override
  public Executor getExecutor(String key)
  {
    return threadPoolManager.getThreadExecutor(key);
  }

  @Override
  public ThreadPoolManager getThreadPoolManager()
  {
    return threadPoolManager;
  }

    @Override
    public void handleRequest(HSFRequest hsfRequest, ServerOutput outputStream)
    {
        // The client IP comes from the connection's peer, not from the request, and is used in
        // every rejection message.
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        String methodName = hsfRequest.getMethodName();
        Connection connection = outputStream.getConnection();
        String clientIp = connection.getPeerIP();

        //鉴权
        ProviderServiceModel psm = ApplicationModel.instance().getProvidedServiceModel(serviceUniqueName);
        // Authorisation runs only when the switch is on and the service is published here. An
        // unknown service skips it and is answered later by handleRequest0 with "NS".
        if(auth && psm != null)
        {

            // A null method model skips authorisation. An unknown method or bad generic arguments
            // then fail inside handleRequest0 instead.
            ProviderMethodModel pmm = getAuthMethodModel(psm, hsfRequest);
            if(null != pmm){
                // The timestamp decides which branch runs. A request without it is rejected
                // outright, and a request with it must pass both the signature check and the
                // authority check.
                Object ctimestamp = hsfRequest.getRequestProp("Time-Stamp");
                if(null != ctimestamp)
                {
                    String signature = (String) hsfRequest.getRequestProp("Spas-Signature");
                    String accesskey = (String) hsfRequest.getRequestProp("Access-Key");
                    String appName = (String) hsfRequest.getRequestProp("Consumer-AppName");
                    String version = (String) hsfRequest.getRequestProp("Spas-Version");

                    if(!SpasSdkServiceFacade.verifySignature(signature, accesskey, ctimestamp.toString(), appName, version))
                    {
                        String errorMsg = MessageFormat.format("[HSF-Provider] The request for [{0}] [{1}] from [{2}] is not authorised by SPAS signature rule.",
                                serviceUniqueName, methodName, clientIp);
                        HSFResponse response = spasFail(serviceUniqueName, methodName, clientIp, hsfRequest, errorMsg);
                        logService.responseSize(outputStream.writeHSFResponse(response));
                        return;
                    }

                    // The action is the method's SPAS name, and the resource joins
                    // RESOURCE_PREFIX, the service name and the service group.
                    String action = pmm.getSpasMethodName();
                    String resource = RESOURCE_PREFIX + serviceUniqueName + ":" + psm.getMetadata().getGroup();

                    SpasAuthorityResult res = SpasSdkServiceFacade.checkAuthorityDetail(accesskey, resource, action, appName, version);
                    if (!res.getResult())
                    {
                        String errorMsg = MessageFormat.format("[HSF-Provider] The request for [{0}] [{1}] from [{2}] is not authorised by SPAS rule.",
                                serviceUniqueName, methodName, clientIp);
                        HSFResponse response = spasFail(serviceUniqueName, methodName, clientIp, hsfRequest, errorMsg);
                        logService.responseSize(outputStream.writeHSFResponse(response));

                        return;
                    }
                }
                else
                {
                    String errorMsg = MessageFormat.format("[HSF-Provider] The request for [{0}] [{1}] from [{2}] is not authorised because it carries no SPAS signature.",
                            serviceUniqueName, methodName, clientIp);
                    HSFResponse response = spasFail(serviceUniqueName, methodName, clientIp, hsfRequest, errorMsg);
                    logService.responseSize(outputStream.writeHSFResponse(response));
                    return;
                }
            }
        }

        // TPS Process
        if (applicationModel.isSupportTps()) {
            // A failure inside the TPS service is only logged as a warning, and the request then
            // goes on as if it had been allowed.
            try {
                TPSResult result = tpsLimitService.process(hsfRequest);
                if (!result.isAllowed()) {
                    HSFResponse response = processTpsNotAllowed(hsfRequest, serviceUniqueName, methodName,
                        clientIp, result);
                    logService.responseSize(outputStream.writeHSFResponse(response));
                    return;
                }
            } catch (Throwable t) {
                LOGGER
                    .warn(MessageFormat
                        .format(
                            "[HSF-Provider] TPS rule executed error, TPS rule: {0}, HSF request: {1}.",
                            tpsLimitService, hsfRequest));
            }
        }

        HSFResponse hsfResponse = null;
        // A non-null result from processUnitCondition is already a rejection, so it is written and
        // the normal call is skipped. Null means the unit rules let the request pass.
        if (unitService != null && unitService.isUnitModel()) {
            hsfResponse = processUnitCondition(hsfRequest, serviceUniqueName, methodName, clientIp);
            if (hsfResponse != null) {
                logService.responseSize(outputStream.writeHSFResponse(hsfResponse));
            }
        }
        if (hsfResponse == null) {
            byte protocol = hsfRequest.getSerializeType();
            // Serialize type 3 is sent through handleTopRequest, which converts the arguments and
            // result around the same handleRequest0 call.
            if (3 == protocol) {
                // 处理HSF over TOP请求
                hsfResponse = handleTopRequest(hsfRequest, serviceUniqueName, methodName, outputStream);
            } else {
                // 处理标准HSF请求
                hsfResponse = handleRequest0(hsfRequest, outputStream, null, null);
            }
            // Clears the thread-local call context on every path that reached the invocation,
            // including the async null result, so pooled threads do not carry it into the next
            // request.
            ThreadLocalUtil.remove();

            // A null response means the business method started async handling, so nothing is
            // written from here.
            if (hsfResponse != null) {
              // Send ErrorType:
                handleEagleEyeResponseSend(hsfResponse);
                logService.responseSize(outputStream.writeHSFResponse(hsfResponse));
            }
        }
        // Response time is measured from the output's start time. Requests rejected by auth or TPS
        // return earlier and are not collected.
        if (configService.isRtCollect()) {
            RTPrinter.collect(serviceUniqueName, System.currentTimeMillis() - outputStream.getStartTime());
        }
    }

    /**
     * Resolves the method the same way handleRequest0 does, but clones the generic signature
     * array. This leaves the request's own array unchanged until handleRequest0 converts it in
     * place.
     */
    private ProviderMethodModel getAuthMethodModel(ProviderServiceModel psm, HSFRequest hsfRequest) {
        String name = hsfRequest.getMethodName();
        String[] sig = hsfRequest.getMethodArgSigs();
        try {
            // A generic "$invoke" with three signature entries carries the real method name in
            // argument 0 and its parameter type names in argument 1.
            if ("$invoke".equals(name) && sig != null && sig.length == 3) {
                Object[] methodArgs = hsfRequest.getMethodArgs();
                name = ((String) methodArgs[0]).trim();
                sig = ((String[]) methodArgs[1]).clone();
                for (int i = 0; i < sig.length; i++) {
                    try {
                        // Type names are normalised through name2class. A name whose class cannot
                        // be loaded is kept as given.
                        sig[i] = ReflectUtils.name2class(sig[i]).getName();
                    } catch (ClassNotFoundException e) {
                        // ignore
                    }
                }
            }
        } catch (RuntimeException e) {
            // 参数不合法时，handleRequest0会以同样方式解析失败并返回错误
            return null;
        }
        return psm.getMethodModel(name, sig);
    }

    /**
     * Builds the rejection for both SPAS failures and a missing signature. It counts it under
     * HSF-SPAS-REJECTED-SPAS, records the receive and a "02"/"SPAS" send, and returns a response
     * with only the error message set.
     */
    private HSFResponse spasFail(String serviceUniqueName, String methodName, String clientIp, HSFRequest hsfRequest, String errorMsg) {
        monitorService.add("HSF-SPAS-REJECTED-SPAS", serviceUniqueName, methodName, clientIp, 1L, 1L);
        handleEagleEyeServerRecv(hsfRequest, clientIp);
        logService.rpcServerSend("02", "SPAS");
        LOGGER.warn(errorMsg);
        HSFResponse hsfResponse = new HSFResponse();
        hsfResponse.setErrorMsg(errorMsg);
        return hsfResponse;
    }

    /**
     * Returns null when the request may run here, or a ready response when it must be refused.
     * Every refusal first records the EagleEye receive.
     */
    private HSFResponse processUnitCondition(HSFRequest hsfRequest, String serviceUniqueName,
            String methodName, String clientIp) {
        try {
            ProviderServiceModel serviceModel = applicationModel
                    .getProvidedServiceModel(serviceUniqueName);
            if (null == serviceModel) {
                handleEagleEyeServerRecv(hsfRequest, clientIp);
                HSFResponse hsfResponse = new HSFResponse();
                hsfResponse.setErrorMsg("[HSF-Provider] "
                        + "未找到业务服务的MetaData，服务名称：" + serviceUniqueName);
                LOGGER.warn("[HSF-Provider] " + "未找到业务服务的MetaData，服务名称："
                        + serviceUniqueName);
                logService.rpcServerSend("02", "NS");
                return hsfResponse;
            }
            ServiceMetadata metadata = serviceModel.getMetadata();
            Object[] methodArgs = hsfRequest.getMethodArgs();

            String writeMode = metadata.getWriteMode();
            // A service without a write mode has no unit rule, so it passes.
            if (writeMode == null) {
                return null;
            }
            if (writeMode.equals("unit")) {
                // The user id comes from the _hsf_unit_deploy_user_id property if present.
                // Otherwise it is the argument at the route index, so route 0 takes the first
                // argument. Either value must be a Long.
                int route = metadata.getRoute();
                Object uid = hsfRequest.getRequestProp("_hsf_unit_deploy_user_id");
                long userId;
                if (uid != null) {
                    userId = (Long) uid;
                } else {
                    userId = (Long) methodArgs[route];
                }

                // 需要检查userId是否属于当前单元
                if (!unitService.isInCurrentUnit(userId)) {
                    handleEagleEyeServerRecv(hsfRequest, clientIp);
                    return unitService.doNotInCurrentUnit(hsfRequest, clientIp, serviceUniqueName,
                            methodName, userId);
                } else {
                    logService.attribute("b", String.valueOf(userId) + "_u");
                }
            } else if (writeMode.equals("center")) {
                // A "center" service is served only by the center unit. Any other write mode falls
                // through and passes.
                if (unitService.isCenterUnit()) {
                    logService.attribute("b", "c");
                } else {
                    handleEagleEyeServerRecv(hsfRequest, clientIp);
                    return unitService.doNotInCenterUnit(hsfRequest, clientIp, serviceUniqueName,
                            methodName);
                }
            }

        } catch (Throwable t) {
            // Any failure in these checks, such as a non-Long user id or a route index past the
            // arguments, turns into a rejection with send code "UNIT" and does not let the call
            // through.
            handleEagleEyeServerRecv(hsfRequest, clientIp);
            LOGGER.error(
                    "",
                    MessageFormat
                            .format(
                                    "[HSF-Provider] UnitRule Protection error, request for [{0}] [{1}] from [{2}], currentUnit [{3}]",
                                    serviceUniqueName, methodName, clientIp,
                                    unitService.getCurrentUnit()), t);
            HSFResponse hsfResponse = new HSFResponse();
            hsfResponse
                    .setErrorMsg(MessageFormat
                            .format(
                                    "[HSF-Provider] The request for [{0}] [{1}] from [{2}] is rejected because HSF throw an exception when performing UnitProtectionCheck, currentUnit [{3}]",
                                    serviceUniqueName, methodName, clientIp,
                                    unitService.getCurrentUnit()));
            logService.rpcServerSend("02", "UNIT");
            return hsfResponse;
        }
        return null;
    }

    /**
     * Counts the rejection under a key that ends with the TPS result message, then builds an error
     * response quoting that message.
     */
    private HSFResponse processTpsNotAllowed(HSFRequest hsfRequest, String serviceUniqueName,
            String methodName, String clientIp, TPSResult result) {
        monitorService
                .add("HSF-TPS-REJECTED-" + result.getMessage(), serviceUniqueName,
                        methodName, clientIp, 1L, 1L);
        handleEagleEyeServerRecv(hsfRequest, clientIp);
        logService.rpcServerSend("02", "TPS");
        HSFResponse hsfResponse = new HSFResponse();
        hsfResponse
                .setErrorMsg(MessageFormat
                        .format(
                                "[HSF-Provider] "
                                        + "The request for [{0}] [{1}] from [{2}] is blocked by TPS rule: {3}.",
                                serviceUniqueName, methodName, clientIp, result.getMessage()));
        return hsfResponse;
    }

    private HSFResponse handleTopRequest(HSFRequest hsfRequest, String serviceUniqueName, String methodName,
            ServerOutput outputStream) {
        HSFResponse hsfResponse;
        String clientIp = outputStream.getConnection().getPeerIP();

        // Records the receive before any conversion, so even a missing transform (TOP1) is logged.
        handleEagleEyeServerRecv(hsfRequest, clientIp);

        Object[] originalArgs = null;
        String[] originalArgTypes = null;

        ServiceInvokeTransform transform = ServiceInvokeTransform.Helper
                .find(serviceUniqueName);
        if (null == transform) {
            hsfResponse = new HSFResponse();
            hsfResponse.setErrorMsg(LoggerHelper.getErrorCodeStr("hsf", "HSF-0029", "Biz-Problem",
                    "TOP没有注册服务[" + serviceUniqueName + "]的转换类。"));
            hsfResponse.setErrorType("TOP1");
        } else {
            try {
                originalArgs = hsfRequest.getMethodArgs();
                originalArgTypes = hsfRequest.getMethodArgSigs();

                // The signature types are computed from the original arguments, not from the
                // converted ones just set. Both originals are passed on so AsyncContext gets the
                // caller's own values.
                hsfRequest.setMethodArgs(transform.transformRequest(methodName, originalArgs,
                        originalArgTypes));
                hsfRequest.setMethodArgSigs(transform.transformRequestTypes(methodName,
                        originalArgs, originalArgTypes));

                hsfResponse = handleRequest0(hsfRequest, outputStream, originalArgs, originalArgTypes);
                // An async call returns null here and skips the response conversion.
                if (hsfResponse == null) {
                    return null;
                }
            } catch (Exception e) {
                hsfResponse = new HSFResponse();
                hsfResponse.setErrorType("TOP2");
                hsfResponse.setErrorMsg("TOP在对服务[" + serviceUniqueName
                        + "]的调用参数进行转换过程中发生错误。" + e.getMessage());
            }
            // The result conversion also runs on a TOP2 error response. If it fails, the response
            // is replaced with a TOP3 error, which drops any earlier result.
            try {
                hsfResponse.setAppResponse(transform.transformResponse(hsfRequest.getMethodName(),
                        originalArgs, originalArgTypes, hsfResponse.getAppResponse()));
            } catch (Exception e) {
                hsfResponse = new HSFResponse();
                hsfResponse.setErrorType("TOP3");
                hsfResponse.setErrorMsg("TOP在对服务[" + serviceUniqueName
                        + "]的返回结果进行转换过程中发生错误。" + e.getMessage());
            }
        }
        return hsfResponse;
    }

    /**
     * originalArgs and originalArgTypes are non-null only for TOP requests and are passed on to
     * AsyncContext. The method returns null only when the business method went async.
     */
    private HSFResponse handleRequest0(HSFRequest hsfRequest, ServerOutput output, Object[] originalArgs,
            String[] originalArgTypes) {
        Object retobj = null;
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        ProviderServiceModel serviceModel = applicationModel.getProvidedServiceModel(serviceUniqueName);
        HSFResponse hsfResponse = new HSFResponse();
        String remoteHost = output.getConnection().getPeerIP();
        // An unknown service returns before the profiler and the active-thread counter are
        // touched, so the finally block does not run for it.
        if (null == serviceModel) {
            hsfResponse.setErrorMsg("[HSF-Provider] " + "未找到业务服务，服务名称："
                    + serviceUniqueName);
            LOGGER.warn("[HSF-Provider] " + "未找到业务服务，服务名称：" + serviceUniqueName);
            hsfResponse.setErrorType("NS");
            return hsfResponse;
        }

        Profiler.reset();
        Profiler.start(PROFILER_THREAD_START);

        String[] sig = hsfRequest.getMethodArgSigs();
        boolean isGeneric = false;

        // 应用类加载器
        ClassLoader tcl = Thread.currentThread().getContextClassLoader();
        ProviderMethodModel methodModel = null;
        String methodName = hsfRequest.getMethodName();

        // Increments the active-thread gauge, which the finally block decrements under the
        // request's raw method name. For generic calls that name is "$invoke" in both places, so
        // the gauge stays balanced.
        monitorService.add(HSF_PROVIDER_ACTIVE_THREAD, serviceUniqueName, methodName, 1L, 1L);

        boolean isBizException = false;
        try {
            // "$echo" with one signature entry returns its single argument unchanged, with no
            // method lookup. The finally block still runs, but methodModel is null, so it skips
            // the per-method stats.
            if (methodName.equals("$echo") && sig != null && sig.length == 1) {
                hsfResponse.setAppResponse(hsfRequest.getMethodArgs()[0]);
                return hsfResponse;
            }

            if (methodName.equals("$invoke") && sig != null && sig.length == 3) {
                Object[] methodArgs = hsfRequest.getMethodArgs();
                methodName = ((String) methodArgs[0]).trim();
                // Unlike getAuthMethodModel, this uses the request's own type-name array and
                // rewrites it in place.
                sig = (String[]) methodArgs[1];
                for (int i = 0; i < sig.length; i++) {
                    try {
                        sig[i] = ReflectUtils.name2class(sig[i]).getName();
                    } catch (ClassNotFoundException e) {
                        // ignore
                    }
                }

                isGeneric = true;
            }

            methodModel = serviceModel.getMethodModel(methodName, sig);

            // A missing method becomes a NoSuchMethodException. The Throwable catch turns it into
            // an error response with error type "NoSuchMethodException".
            if (methodModel == null) {
                handleEagleEyeServerRecv(hsfRequest, remoteHost);
                throw new NoSuchMethodException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0030",
                        "Biz-Problem", "[HSF-Provider] " + "未找到需要调用的方法:" + methodName
                                + ";服务名为:" + serviceUniqueName + ";参数:" + methodName + Arrays.toString(sig)));
            }

            // The thread count is raised only once a method model exists. It is lowered in finally
            // under the same condition, so early returns such as the SPH block keep it balanced.
            methodModel.getThreadCount().incrementAndGet();
            // 用于Trace
            handleEagleEyeServerRecv(hsfRequest, remoteHost, methodModel.getMethodLogname());
            Method workerMethod = methodModel.getMethod();

            String clientAppName = getAppNameOfClient(hsfRequest);
            // Sentinel is asked with the consumer's app name, or "UNKNOWN" when none was sent.
            boolean sphPass = HsfSphManager.verifybySentinel(clientAppName, workerMethod);

            if ( ! sphPass)
            {
                hsfResponse.setErrorType("SPH");
                hsfResponse.setErrorMsg(MessageFormat.format("[HSF-Provider] " + "The request for [{0}] [{1}] from [{2}] is blocked by SPH.",
                        serviceUniqueName, methodName, remoteHost));
                return hsfResponse;
            }

            // Stays true unless the mock hook supplied a value or failed. In both of those cases
            // hsfResponse already holds the app response and the service object is not called.
            boolean needInvoke = true;
            if (mockHookService != null) {
                needInvoke = processMockRequest(serviceUniqueName, hsfResponse, sig, methodName, workerMethod,
                        needInvoke);
            }

            // record the TXC state in the user data
            preInvoke(serviceModel);
            if (needInvoke) {
                Method m2InjectCosumerIP = serviceModel.getInjectConsumerIpMethod();
                if (m2InjectCosumerIP != null) {
                    injectCosumerIp(m2InjectCosumerIP, serviceModel.getServiceInstance(), remoteHost);
                }
                Object[] methodArgs = hsfRequest.getMethodArgs();
                // For generic calls, argument 2 holds the real argument values in POJO form. They
                // are realised into the method's declared parameter types, including generic ones.
                if (isGeneric) {
                    Class<?>[] params = workerMethod.getParameterTypes();
                    if (methodArgs == null)
                        methodArgs = new Object[params.length];
                    methodArgs = PojoUtils.realize((Object[]) methodArgs[2],
                            params, workerMethod.getGenericParameterTypes());
                }
                // Gives the business method access to the caller's IP and app name through
                // ThreadLocalUtil. handleRequest clears these afterwards.
                Map<String, Object> localThreadMap = new HashMap<String, Object>(2);
                localThreadMap.put("_remote_ip", remoteHost);
                localThreadMap.put("_hsf_appname_c", clientAppName);
                ThreadLocalUtil.set(localThreadMap);
                AsyncContext asyncContext = new AsyncContext(monitorService, logService, output, hsfRequest,
                        originalArgs, originalArgTypes, isGeneric, methodModel);
                ThreadLocalUtil.set("_hsf_async_context", asyncContext);

                // The service's own class loader is set as context loader for the call and is
                // restored from tcl in finally.
                Thread.currentThread().setContextClassLoader(
                        serviceModel.getMetadata().getServicePojoClassLoader());
                // 调用POJO业务方法
                Object appResp = workerMethod.invoke(serviceModel.getServiceInstance(), methodArgs);
                // The async-started flag is set while the business method runs. In that case the
                // method returns null, unless the response already holds a Throwable and
                // closeAsync returns true; then the normal response is built instead.
                if (ThreadLocalUtil.get("_hsf_aysnc_started") != null) {
                    if(hsfResponse.getAppResponse() instanceof Throwable){
                        // 异步已开启且响应为异常时，尝试关闭异步
                        if(!asyncContext.closeAsync("业务方法异常", (Throwable) hsfResponse.getAppResponse())) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }

                // Generic callers get the result converted back into generic form, matching how
                // the arguments were realised.
                if (isGeneric) {
                    appResp = PojoUtils.generalize(appResp);
                }
                hsfResponse.setAppResponse(appResp);

                retobj = appResp;
            }
        } catch (InvocationTargetException ivke) {
            isBizException = true;
            processBizException(hsfRequest, remoteHost, serviceUniqueName, hsfResponse, isGeneric, methodName,
                    ivke);
            retobj = ivke.getCause().getMessage();
        } catch (Throwable t) {
            // Any other throwable, including NoSuchMethodException and Sentinel or mock code
            // failures, becomes an error message plus the exception's simple class name as error
            // type.
            processUnknownException(hsfRequest, remoteHost, serviceUniqueName, hsfResponse, methodName, t);
            retobj = t.getMessage();
        } finally {

            Thread.currentThread().setContextClassLoader(tcl);
            Profiler.release();

            monitorService.add(HSF_PROVIDER_ACTIVE_THREAD, serviceUniqueName, hsfRequest.getMethodName(), -1L, -1L);
            // Duration runs from the output's start time to now. For example, a 3000 ms method
            // timeout marks any call of 2900 ms or more as near-timeout.
            long duration = System.currentTimeMillis() - output.getStartTime();
            if (methodModel != null) {
                methodModel.setResponseTime((int) duration);
                methodModel.getElapseTime().addAndGet((int) duration);
                methodModel.getInvokeCount().incrementAndGet();
                methodModel.getThreadCount().decrementAndGet();

                String logMethodName = methodModel.getMethodLogname();
                // The stats key is chosen in this order: an error response goes under
                // DETAIL_EXCEPTION, then a business exception under DETAIL_BIZ_EXCEPTION, and
                // anything else under DETAIL.
                monitorService.add(
                        hsfResponse.isError() ? HSF_PROVIDER_DETAIL_EXCEPTION : isBizException ? HSF_PROVIDER_DETAIL_BIZ_EXCEPTION
                                : HSF_PROVIDER_DETAIL, serviceUniqueName, logMethodName, remoteHost, 1L,
                        duration);

                // Time-Elapsed: Min-Max
                monitorService.minMax(HSF_PROVIDER_RTMINMAX, serviceUniqueName, logMethodName, duration);

                // HSF Dump
                if (logService.isLogDumpEnabled()) {
                    String operationKey = serviceUniqueName + "#" + logMethodName + "#" + remoteHost;
                    // A null result is dumped as void.class. The arguments dumped are the
                    // request's current ones, so for TOP requests they are the converted
                    // arguments.
                    logService
                            .dump(AppInfoUtils.getAppName(), operationKey, retobj == null ? void.class
                                    : retobj, hsfRequest.getMethodArgs());
                }
                // 慢请求
                if (duration >= methodModel.getTimeout() - 100) {
                    monitorService.add(HSF_PROVIDER_TIMEOUT, serviceUniqueName, logMethodName, 1L, duration);

                    // The profiler dump is taken before the finally's release ends, and it is
                    // attached to the near-timeout warning.
                    String detail = Profiler.dump();
                    LOGGER.warn(LoggerHelper
                            .getErrorCodeStr(
                                    "hsf",
                                    "HSF-0031",
                                    "Biz-Problem",
                                    MessageFormat
                                            .format(
                                                    "[HSF-Provider] "
                                                            + "执行HSF服务[{0}]的方法[{1}]耗时[{2,number}]ms，接近超时时间，发起请求的地址为：[{3}].\n{4}\n",
                                                    serviceUniqueName, logMethodName, Long.valueOf(duration),
                                                    remoteHost, detail)));
                }

            }

        }
        return hsfResponse;
    }

    /**
     * Returns false when the hook gives a valid mock value or throws. A thrown HSFException
     * becomes the app response as is, and any other throwable is wrapped in a new HSFException.
     */
    private boolean processMockRequest(String serviceUniqueName, HSFResponse hsfResponse, String[] sig,
            String methodName, Method workerMethod, boolean needInvoke) {
        String octopus = logService.getUserData(OCTOPUS2);
        try {
            HSFMockResult result = mockHookService.beforeProcess(octopus, workerMethod,
                    serviceUniqueName, methodName, sig);
            if (result != null && result.isValidMock()) {
                Object appResponse = result.getMockValue();
                hsfResponse.setAppResponse(appResponse);
                needInvoke = false;
            }
        } catch (Throwable e) {
            if (e instanceof HSFException) {
                hsfResponse.setAppResponse(e);
            } else {
                hsfResponse.setAppResponse(new HSFException("HSF Mock 异常", e));
            }
            needInvoke = false;
        }
        return needInvoke;
    }

    /**
     * Builds the message from the service, method, client IP, every argument and the trace and RPC
     * ids. The message goes into both the response and a warning, and the error type is the
     * throwable's simple class name.
     */
    private void processUnknownException(HSFRequest hsfRequest, String remoteHost,
            String serviceUniqueName, HSFResponse hsfResponse, String methodName, Throwable t) {
        StringBuilder errBuilder = new StringBuilder();
        errBuilder.append("[HSF-Provider] " + "执行HSF服务[");
        errBuilder.append(serviceUniqueName);
        errBuilder.append("]的方法[");
        errBuilder.append(methodName);
        errBuilder.append("]时出现未知异常：").append(t.getMessage()).append("，发起请求的地址为：[");
        errBuilder.append(remoteHost);
        errBuilder.append("]，执行的参数为：[");
        Object[] methodArgs = hsfRequest.getMethodArgs();
        if (methodArgs != null) {
            for (int i = 0; i < methodArgs.length; i++) {
                errBuilder.append(methodArgs[i]);
                errBuilder.append(",");
            }
        }
        errBuilder.append("]");
        errBuilder.append(" ").append("TraceId").append("=")
                .append(logService.getTraceId());
        errBuilder.append(", ").append("RpcId").append("=")
                .append(logService.getRpcId());
        /*
         * 未知错误
         */
        hsfResponse.setErrorMsg(errBuilder.toString());
        hsfResponse.setErrorType(t.getClass().getSimpleName());
        LOGGER.warn(errBuilder.toString(), t);
    }

    /**
     * Logs a business exception only as a warning, then shortens its cause chain before it is
     * placed in the response. The error type is set but the error message is not, which
     * handleEagleEyeResponseSend reads as a failed call rather than an error.
     */
    private void processBizException(HSFRequest hsfRequest, String remoteHost, String serviceUniqueName,
            HSFResponse hsfResponse, boolean isGeneric, String methodName, InvocationTargetException ivke) {
        Throwable bizException = ivke.getCause();

        // 业务异常不抛错误日志，只抛警告日志
        StringBuilder errBuilder = new StringBuilder();

        errBuilder.append("[HSF-Provider] " + "执行HSF服务[");
        errBuilder.append(serviceUniqueName);
        errBuilder.append("]的方法[");
        errBuilder.append(methodName);
        errBuilder.append("]时出现业务异常，发起请求的地址为：[");
        errBuilder.append(remoteHost);
        errBuilder.append("]，执行的参数为：[");
        Object[] methodArgs = hsfRequest.getMethodArgs();
        if (methodArgs != null) {
            for (int i = 0; i < methodArgs.length; i++) {
                errBuilder.append(methodArgs[i]);
                errBuilder.append(",");
            }
        }
        errBuilder.append("]");
        errBuilder.append(" ").append("TraceId").append("=")
                .append(logService.getTraceId()).append("\n");
        errBuilder.append(", ").append("RpcId").append("=")
                .append(logService.getRpcId()).append("\n");
        // Notes in the log when the failure happened after async handling had started.
        if (ThreadLocalUtil.get("_hsf_aysnc_started") != null) {
            errBuilder.append("异步已开启\n");
        }

        LOGGER.warn(errBuilder.toString(), bizException);
        cutCause(bizException);
        if (isGeneric) {
            hsfResponse.setAppResponse(PojoUtils.generalize(bizException));
        } else {
            hsfResponse.setAppResponse(bizException);
        }
        /*
         * 业务异常
         */
        hsfResponse.setErrorType(bizException.getClass().getSimpleName());
    }

    /**
     * No error type is logged as success. An error type with isError true is logged with code "02"
     * and that type, and any other error type, such as a business exception's class name, as a
     * failed send.
     */
    private void handleEagleEyeResponseSend(HSFResponse response) {
        if (response.getErrorType() != null) {
            // 业务异常或者未知错误
            if (response.isError()) {
                // 未知错误
                logService.rpcServerSend("02", response.getErrorType());
            } else {
                logService.rpcServerSendFailed(response.getErrorType());
            }
        } else {
            logService.rpcServerSendSuccess();
        }
    }

    /**
     * Derives the logged method name from the request's raw method name and argument signatures,
     * for paths that have no method model yet.
     */
    private void handleEagleEyeServerRecv(HSFRequest hsfRequest, String remoteHost) {
        String methodNameToLog = ServiceIndexUtil.getMethodNameToLog(hsfRequest.getMethodName(),
                hsfRequest.getMethodArgSigs());
        handleEagleEyeServerRecv(hsfRequest, remoteHost, methodNameToLog);
    }

  /**
   * Reads the consumer's app name from the request and falls back to "UNKNOWN". The result feeds
   * both the Sentinel check and the thread-local context.
   */
  private String getAppNameOfClient(HSFRequest request)
  {
      String appName = (String) request.getRequestProp("Consumer-AppName");
      if (appName != null)
    {
        return appName;
    }

    return "UNKNOWN";
  }

  /**
   * 使用Eagleeye，收到Rpc请求，打印日志
   */
  private void handleEagleEyeServerRecv(HSFRequest hsfRequest, String remoteHost,
                                        String methodLogName) {
    // The RPC context must be set before rpcServerRecv, so the receive is recorded under the
    // caller's trace.
    final Object rpcCtx = hsfRequest.getRequestProp(EAGLEEYE_CONTEXT);

    logService.setRpcContext(rpcCtx);
    String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
    logService.rpcServerRecv(serviceUniqueName, methodLogName);
    logService.remoteIp(remoteHost);
  }

  /**
   * Shortens a chain such as A caused by B caused by C. A takes C's stack trace, and its cause is
   * then set to A itself, which Throwable's getCause reports as null, so the chain is dropped. An
   * exception with no cause is left unchanged.
   */
  private void cutCause(Throwable bizException) {
    /* 精简StackTrace，截掉业务内的异常链条 */
    Throwable rootCause = bizException;
    while (null != rootCause.getCause()) {
      rootCause = rootCause.getCause();
    }

    if (rootCause != bizException) {
      bizException.setStackTrace(rootCause.getStackTrace());

      try {
        causeField.set(bizException, bizException);
      } catch (Exception e) {
        LOGGER.warn("[HSF-Provider] " + "切断业务连环异常时出现异常.", e);
      }
    }
  }

  /**
   * A failed consumer-IP injection is only logged. The business method is still called.
   */
  private void injectCosumerIp(Method m2InjectCosumerIP, Object servicePOJO, String consumerIP) {
    try {
      m2InjectCosumerIP.invoke(servicePOJO, consumerIP);
    } catch (Throwable t) {
      if (LOGGER.isWarnEnabled()) {
        LOGGER.warn(MessageFormat.format(
            "Could not set consumer IP for service object [{0}], method {1}", servicePOJO,
            m2InjectCosumerIP), t);
      }
    }
  }

  /**
   * With TXC disabled, TXC_XID is also removed from the user data, so a transaction id sent by the
   * caller is not passed on to the call.
   */
  private void preInvoke(ProviderServiceModel serviceModel) {
    if (serviceModel.getMetadata().isEnableTXC()) {
      logService.putUserData("EnableTXC", "true");
    } else {
      logService.putUserData("EnableTXC", "false");
      logService.removeUserData("TXC_XID");
    }
  }

}
