/*
 * Sends consumer-side RPC calls through a protocol service chosen by name, and wraps each call
 * with profiling, tracing, error logging and monitor counters. Both public invoke methods
 * normalize arguments, then start or nest a Profiler entry and delegate to invoke0. On failure
 * they log a detailed message, and in finally they record the outcome bucket and timing through
 * addMonitorLog. invoke0 builds the HSFRequest and picks a target address: the local-mode
 * property, then the optional SCM selector, then up to three address-service lookups, each checked
 * by the protocol's validTarget. It then calls the protocol and rethrows a Throwable response.
 * Invalid addresses go to a lazily started AddressProfiler thread.
 */
package com.taobao.hsf.rpc.common;

import com.alibaba.common.lang.diagnostic.Profiler;
import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.monitor.service.MonitorService;
import com.taobao.hsf.route.service.AddressService;
import com.taobao.hsf.rpc.service.RPCProtocolService;
import com.taobao.hsf.rpc.service.RPCProtocolTemplateService;
import com.taobao.hsf.scm.ScmAddressSelectService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.hsf.util.ServiceIndexUtil;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

/**
 * RPC协议路由模板服务的缺省组件实现
 */
public class RPCProtocolTemplateComponent implements RPCProtocolTemplateService {

    private static final Log LOGGER = LoggerInit.LOGGER;

    /**
     * Stack index of the frame reported as the business caller in monitor logs; CALLER_STEP_ALT
     * (4) is used for shallower stacks.
     */
    private static final int CALLER_STEP = 6;

    private static final int CALLER_STEP_ALT = CALLER_STEP - 2;

    /**
     * Maximum number of address-service lookups invoke0 makes before failing with
     * HSFServiceAddressNotFoundException.
     */
    private static final int RETRY_TIMES = 3;

    private AddressService addressService = null;

    private ConfigurationService configService = null;

    /**
     * Every monitor in this list receives each counter update; being an ArrayList it can hold the
     * same monitor twice.
     */
    private List<MonitorService> monitorServices = new ArrayList<MonitorService>();

    /**
     * Protocol services keyed by their getType(); registering another service of the same type
     * replaces the earlier one, and an unregistered protocol name looks up null.
     */
    private Map<String, RPCProtocolService> rpcServices = new HashMap<String, RPCProtocolService>();

    private ScmAddressSelectService scmAddressSelectService = null;

    /**
     * Target address of the current call on this thread, set by invoke0 and read afterwards by the
     * error message and by getTimeout.
     */
    private ThreadLocal<String> targetURLCache = new ThreadLocal<String>();

    private AddressProfiler addressProfiler = null;
    /**
     * Guards one-time creation of addressProfiler, which is started only when the first invalid
     * address is seen.
     */
    private AtomicBoolean addressProfilerStarted = new AtomicBoolean(false);

    public Object invokeWithMethodInfos(final String protocol,
            final ServiceMetadata metadata, final String methodName,
            final String[] parameterTypes, Object[] args) throws HSFException,
            Throwable {

        final long beginTime = System.currentTimeMillis();

        // 获取需要调用的服务唯一名
        String serviceName = metadata.getUniqueName();

        // 处理方法参数
        args = null == args ? new Object[0] : args;

        // If business code already has a Profiler entry, this call nests in it with enter/release;
        // otherwise it owns a new session through start and the reset in finally.
        boolean isBizStartProfile = null != Profiler.getEntry();

        final String enterMsg = MessageFormat.format(
            "调用HSF服务：{0} 调用的方法为：{1} 参数个数为：{2}", serviceName, methodName,
            args.length);

        Throwable throwable = null;
        try {
            if (isBizStartProfile) {
                Profiler.enter(enterMsg);
            } else {
                Profiler.start(enterMsg);
            }

            // invoke0 does routing, the active-thread counters and the protocol call; this wrapper
            // adds profiling, the tracing status, logging and outcome statistics.
            Object rs = invoke0(protocol, metadata, methodName, parameterTypes,
                args);

            // Success and failure paths report different status codes to EagleEye for the client
            // receive event.
            EagleEye.rpcClientRecv("00");
            return rs;
        } catch (Throwable t) {
            StringBuilder errBuilder = new StringBuilder("基于(").append(protocol)
                    .append(")RPC协议调用服务[");
            errBuilder.append(serviceName);
            errBuilder.append("]的[");
            errBuilder.append(methodName);
            errBuilder.append("]方法时出现错误：\n");
            // invoke0 clears the cached target before choosing one, so when address selection
            // fails the message has no address line.
            if (targetURLCache.get() != null) {
                errBuilder.append("所调用的服务目标地址为：[");
                errBuilder.append(targetURLCache.get());
                errBuilder.append("]\n");
            }
            errBuilder.append("参数信息为：[");
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    errBuilder.append(args[i]);
                    errBuilder.append(",");
                }
            }
            errBuilder.append("]\n");
            // Only a direct HSFTimeOutException adds the elapsed time here, while addMonitorLog
            // also counts an HSFException caused by a timeout as a timeout.
            if (t instanceof HSFTimeOutException) {
                long duration = (System.currentTimeMillis() - beginTime);
                errBuilder
                    .append("错误原因为超时，请查看服务器端的执行日志是否也超时，执行时间为：")
                    .append(duration).append("毫秒。");
            }
            errBuilder.append("TraceId=" + EagleEye.getTraceId() + "\n");
            // 打印错误信息
            LOGGER.error(errBuilder.toString(), t);
            EagleEye.rpcClientRecv("01");

            throwable = t;
            // The throwable is rethrown unchanged; it is saved first so the finally block can
            // classify it.
            throw t;
        } finally {
            // This duration, which includes the error logging, is the value sent to the monitors.
            long duration = (System.currentTimeMillis() - beginTime);
            // 找出业务代码（拥有者）
            StackTraceElement[] traceEles = new Exception().getStackTrace();

            String bizCaller = null;
            try {
                // Index 6 is used when the stack has more than 5 frames, otherwise index 4; an
                // out-of-range index is caught and element 1, this method's direct caller, is
                // reported instead.
                if (traceEles.length > CALLER_STEP - 1) {
                    final StackTraceElement traceEle = traceEles[CALLER_STEP];
                    bizCaller = traceEle.getClassName() + "@"
                            + traceEle.getMethodName() + "@"
                            + traceEle.getLineNumber();
                } else {
                    final StackTraceElement traceEle = traceEles[CALLER_STEP_ALT];
                    bizCaller = traceEle.getClassName() + "@"
                            + traceEle.getMethodName() + "@"
                            + traceEle.getLineNumber();
                }
            } catch (Exception e) {
                final StackTraceElement traceEle = traceEles[1];
                bizCaller = traceEle.getClassName() + "@"
                        + traceEle.getMethodName() + "@"
                        + traceEle.getLineNumber();
            }

            // Runs for success and failure alike; a null throwable selects the normal bucket.
            addMonitorLog(bizCaller, metadata, methodName, throwable, duration);

            // Repeats the choice made before the call, so a nested entry is released and an owned
            // session is reset.
            if (isBizStartProfile) {
                Profiler.release();
            } else {
                Profiler.reset();
            }
        }
    }

    /**
     * Same flow as invokeWithMethodInfos, but the method name and parameter signature come from
     * the reflected Method.
     */
    public Object invokeWithMethodObject(final String protocol,
            final ServiceMetadata metadata, final Method method,
            Object[] args) throws HSFException, Throwable {

        final long beginTime = System.currentTimeMillis();

        // 获取需要调用的服务唯一名
        String serviceName = metadata.getUniqueName();
        String methodName = method.getName();

        // 处理方法参数
        args = null == args ? new Object[0] : args;

        boolean isBizStartProfile = null != Profiler.getEntry();

        final String enterMsg = MessageFormat.format(
            "调用HSF服务：{0} 调用的方法为：{1} 参数个数为：{2}", serviceName, methodName,
            args.length);

        Throwable throwable = null;
        try {
            if (isBizStartProfile) {
                Profiler.enter(enterMsg);
            } else {
                Profiler.start(enterMsg);
            }

            // Parameter types become their Class.getName() strings, e.g. int gives "int" and
            // String[] gives "[Ljava.lang.String;".
            Object rs = invoke0(protocol, metadata, method.getName(),
                createParamSignature(method.getParameterTypes()), args);

            EagleEye.rpcClientRecv("00");
            return rs;
        } catch (Throwable t) {
            StringBuilder errBuilder = new StringBuilder("基于(").append(protocol)
                    .append(")RPC协议调用服务[");
            errBuilder.append(serviceName);
            errBuilder.append("]的[");
            errBuilder.append(method.getName());
            errBuilder.append("]方法时出现错误：\n");
            if (targetURLCache.get() != null) {
                errBuilder.append("所调用的服务目标地址为：[");
                errBuilder.append(targetURLCache.get());
                errBuilder.append("]\n");
            }
            errBuilder.append("参数信息为：[");
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    errBuilder.append(args[i]);
                    errBuilder.append(",");
                }
            }
            errBuilder.append("]\n");
            if (t instanceof HSFTimeOutException) {
                long duration = (System.currentTimeMillis() - beginTime);
                errBuilder
                    .append("错误原因为超时，请查看服务器端的执行日志是否也超时，执行时间为：")
                    .append(duration).append("毫秒。");
            }
            errBuilder.append("TraceId=" + EagleEye.getTraceId() + "\n");
            // 打印错误信息
            LOGGER.error(errBuilder.toString(), t);
            EagleEye.rpcClientRecv("01");

            throwable = t;
            throw t;
        } finally {
            long duration = (System.currentTimeMillis() - beginTime);
            // 找出业务代码（拥有者）
            StackTraceElement[] traceEles = new Exception().getStackTrace();

            String bizCaller = null;
            try {
                if (traceEles.length > CALLER_STEP - 1) {
                    final StackTraceElement traceEle = traceEles[CALLER_STEP];
                    bizCaller = traceEle.getClassName() + "@"
                            + traceEle.getMethodName() + "@"
                            + traceEle.getLineNumber();
                } else {
                    final StackTraceElement traceEle = traceEles[CALLER_STEP_ALT];
                    bizCaller = traceEle.getClassName() + "@"
                            + traceEle.getMethodName() + "@"
                            + traceEle.getLineNumber();
                }
            } catch (Exception e) {
                final StackTraceElement traceEle = traceEles[1];
                bizCaller = traceEle.getClassName() + "@"
                        + traceEle.getMethodName() + "@"
                        + traceEle.getLineNumber();
            }

            addMonitorLog(bizCaller, metadata, method.getName(), throwable,
                duration);

            if (isBizStartProfile) {
                Profiler.release();
            } else {
                Profiler.reset();
            }
        }
    }

    public boolean isNeedTarget(String protocol, ServiceMetadata metadata, HSFRequest request) {
        // Like registerProvider and validTarget, this delegates to the service registered under
        // this protocol name through setRPCProtocolService.
        return rpcServices.get(protocol).isNeedTarget(metadata, request);
    }

    public void registerProvider(String protocol, ServiceMetadata metadata) throws HSFException {
        rpcServices.get(protocol).registerProvider(metadata);
    }

    public void setAddressService(AddressService addressService) {
        this.addressService = addressService;
    }

    public void setConfigService(ConfigurationService configService) {
        this.configService = configService;
    }

    /**
     * Adds rather than replaces, so several monitors can receive the same statistics.
     */
    public void setMonitorService(MonitorService monitorService) {
        this.monitorServices.add(monitorService);
    }

    /**
     * The registration key is the service's own getType(), which callers later pass as the
     * protocol argument.
     */
    public void setRPCProtocolService(RPCProtocolService rpcService) {
        this.rpcServices.put(rpcService.getType(), rpcService);
    }

    /**
     * Clears the field only when the same instance is passed, so unsetting an old service does not
     * drop a newer one.
     */
    public void unsetAddressService(AddressService addressService) {
        if (this.addressService == addressService) {
            this.addressService = null;
        }
    }

    public void unsetConfigService(ConfigurationService configService) {
        if (this.configService == configService) {
            this.configService = null;
        }
    }

    public void unsetMonitorService(MonitorService monitorService) {
        this.monitorServices.remove(monitorService);
    }

    public void unsetRPCProtocolService(RPCProtocolService rpcService) {
        // Removal is by type, so it drops whatever service is currently registered under that
        // type.
        this.rpcServices.remove(rpcService.getType());
    }

    public boolean validTarget(String protocol, String targetURL) {
        return rpcServices.get(protocol).validTarget(targetURL);
    }

    /**
     * Outcome buckets: no throwable is normal, any non-HSFException is a business exception, an
     * HSFTimeOutException or an HSFException caused by one is a timeout, and any other
     * HSFException is a framework exception.
     */
    private void addMonitorLog(String bizCaller, ServiceMetadata metadata,
            String methodName, Throwable throwable, long durationMs) {

        String statAppName = null;

        if (null == throwable) {
            // 正常执行哦
            statAppName = "HSF-Consumer";
        } else {
            if (!(throwable instanceof HSFException)) {
                // 业务异常
                statAppName = "HSF-Consumer-BizException";
            } else {
                if (throwable instanceof HSFTimeOutException
                        || throwable.getCause() instanceof HSFTimeOutException) {
                    // Timeouts beyond 1.5 times the configured timeout get their own bucket: with
                    // a 3000 ms timeout the limit is 4500 ms, so 5000 ms is HugeTimeout and 4000
                    // ms is Timeout.
                    if (durationMs > 1.5 * getTimeout(metadata, methodName)) {
                        statAppName = "HSF-Consumer-HugeTimeout";
                    } else {
                        statAppName = "HSF-Consumer-Timeout";
                    }
                } else {
                    statAppName = "HSF-Consumer-Exception";
                }
            }
        }

        // Each monitor gets a count of one plus the duration, under the chosen bucket, service,
        // method and caller.
        for (MonitorService monitorService : monitorServices) {
            monitorService.add(statAppName, metadata.getUniqueName(),
                methodName, bizCaller, 1L, durationMs);
        }
    }

    /**
     * Null or empty input yields an empty array; otherwise each element is the class's getName().
     */
    private String[] createParamSignature(Class<?>[] args) {
        if (args == null || args.length == 0) {
            return new String[]{};
        }
        String[] paramSig = new String[args.length];
        for (int x = 0; x < args.length; x++) {
            paramSig[x] = args[x].getName();
        }
        return paramSig;
    }

    /**
     * A per-method client timeout takes priority; otherwise the _TIMEOUT property parsed from the
     * current thread's target address is used.
     */
    private long getTimeout(ServiceMetadata metadata, String methodName) {
        if(metadata.getMethodSpecial(methodName) != null) {
            return metadata.getMethodSpecial(methodName).getClientTimeout();
        } else {
            // Relies on targetURLCache still holding this call's target; addMonitorLog runs in the
            // finally block on the same thread that set it.
            return Long.valueOf(HSFServiceTargetUtil.getTargetProperties(targetURLCache.get()).getProperty("_TIMEOUT"));
        }
    }

    private Object invoke0(final String protocol,
                           final ServiceMetadata metadata,
                           final String methodName,
                           final String[] paramTypeStrs,
                           final Object[] args) throws HSFException, Throwable {

        // Looked up by protocol name; a protocol that was never registered gives null here.
        final RPCProtocolService rpcService = rpcServices.get(protocol);

        final String serviceUniqueName = metadata.getUniqueName();

        // HSF请求
        HSFRequest request = new HSFRequest();
        request.setTargetServiceUniqueName(serviceUniqueName);
        request.setMethodName(methodName);
        request.setMethodArgSigs(paramTypeStrs);
        request.setMethodArgs(args);
        // 注入调用者请求地址信息
        request.setLocalAddr(InetAddressUtil.getIP());
        // Falls back to a name derived from the metadata when the global application name is
        // unset.
        String appName = AppInfoUtils.getAppName();
        if (appName == null) {
            appName = AppInfoUtils.getAppName(metadata);
        }
        request.setRequestProps("Consumer-AppName", appName);

        //客户端初始化EagleEye
        try {
            // EagleEye setup errors are logged and swallowed by the catch below, so tracing
            // problems do not stop the call.
            final String serviceIndex = ServiceIndexUtil.getServiceIndex(serviceUniqueName);
            final String methodIndex = ServiceIndexUtil.getMethodIndex(serviceUniqueName, methodName, paramTypeStrs);
            EagleEye.startRpc(serviceIndex, methodIndex);
            //设置RPC调用端的上下文
            final Object rpcCtx = EagleEye.currentRpcContext();
            if (null != rpcCtx) {
                request.setRequestProps("eagleeye_context", rpcCtx);
            }
        } catch (Throwable t) {
            LOGGER.error("[EagleEye] Eagleeye start error!", t);
        }

        // 获取目标服务提供者地址
        String targetURL = null;
        // 将targetURLCache置空
        targetURLCache.set(targetURL);
        // The cache was cleared just above, so a target from an earlier call on this thread is not
        // reused; when no target is needed, targetURL stays null and is passed on as is.
        if (rpcService.isNeedTarget(metadata, request)) {
            // In run mode 0 the service's own target property is tried first; the address service
            // must still be present even then.
            if (0 == configService.getRunmode()) {// 本地模式则设置target
                targetURL = metadata.getServiceProperties().getProperty(
                    "target");
            }

            if (null == addressService) {
                throw new HSFException("[HSF-Consumer] 地址路由服务暂时不可用！");
            }

            // The SCM selector is consulted only when no target is set yet and a selector is
            // registered.
            if (isBlank(targetURL) && (scmAddressSelectService != null)) {
                targetURL = scmAddressSelectService.selectAddress(request, addressService, rpcService, metadata, serviceUniqueName, methodName, paramTypeStrs, args);
            }

            // Loops while the target is blank, for at most three lookups; for example, two invalid
            // addresses followed by a valid one succeed on the third try.
            for (int i = 0; isBlank(targetURL) && (i < RETRY_TIMES); i++) {
                if (null == addressService) {
                    throw new HSFException("[HSF-Consumer] 地址路由服务暂时不可用！");
                }

                targetURL = addressService
                    .getServiceAddress(serviceUniqueName, methodName,
                        paramTypeStrs, args);

                // 若获取非空则判断是否有效：RPC协议自己对地址是否有效的判定
                if (!rpcService.validTarget(targetURL)) {
                    // Only non-empty invalid addresses are blacklisted; a blank result just counts
                    // as a failed attempt.
                    if ((targetURL != null) && targetURL.length() > 0) {
                        LOGGER.error("RPCProtocolTemplateComponent invalid address："
                                + targetURL);
                        // The lock together with compareAndSet starts a single profiler thread per
                        // component, built with the current address and protocol services; as a
                        // daemon it does not keep the JVM alive.
                        synchronized (addressProfilerStarted) {
                            if (addressProfilerStarted.compareAndSet(false, true)) {
                                // 启动HSF服务地址监视线程
                                this.addressProfiler = new AddressProfiler(
                                    addressService, rpcService);
                                this.addressProfiler.setDaemon(true);
                                this.addressProfiler.start();
                            }
                        }
                        addressProfiler.addInvalidAddress(serviceUniqueName,
                            targetURL);
                    }
                    // Resetting to null makes the next iteration do another lookup.
                    targetURL = null;
                }
            }

            // With no usable address after the lookups, the call fails with the service name and
            // group in the message.
            if (isBlank(targetURL)) {
                throw new HSFServiceAddressNotFoundException(
                        "[HSF-Consumer] 未找到需要调用的服务的目标地址", MessageFormat.format(
                            "需要调用的目标服务为：{0} 组别为：{1}",
                               serviceUniqueName, metadata.getGroup()));
            }
        }

        // 将targetURLCache填入
        targetURLCache.set(targetURL);

        // 调用 RPC协议服务
        String remoteIp = HSFServiceTargetUtil.getTargetIP(targetURL);
        // The remote IP is recorded for tracing and also stored in a thread-local under
        // _remote_ip.
        EagleEye.remoteIp(remoteIp);
        ThreadLocalUtil.set("_remote_ip", remoteIp);
        // 请求计数器加一
        for (final MonitorService monitorService : monitorServices) {
            // The active-thread counter is raised before the call and lowered in finally, so it
            // stays balanced even when invoke throws.
            monitorService.add("HSF-Consumer-ActiveThread", serviceUniqueName,
                methodName, 1L, 1L);
        }
        Object appResponse;
        try {
            appResponse = rpcService.invoke(request, metadata, targetURL);
        } finally {
            // 请求计数器减一
            for (MonitorService monitorService : monitorServices) {
                monitorService.add("HSF-Consumer-ActiveThread",
                    serviceUniqueName, methodName, -1L, -1L);
            }
        }

        // Per-address detail counting happens only when invoke returns, not when it throws.
        for (MonitorService monitorService : monitorServices) {
            // 消费端详细计数器级联加一
            monitorService.add("HSF-ConsumerDetail",
                serviceUniqueName, methodName, remoteIp, 1L, 1L);
        }

        // 判断调用结果，并且返回
        if (appResponse instanceof Throwable) {
            // A Throwable returned as the response is rethrown, so the caller's catch logs it and
            // addMonitorLog classifies it like any thrown exception.
            throw (Throwable) appResponse;
        } else {
            // ThreadLocalUtil.remove() is called only on this normal-return branch.
            ThreadLocalUtil.remove();
            return appResponse;
        }
    }

    /**
     * Whitespace-only strings count as blank, so a target of spaces leads to another lookup.
     */
    private boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }

    public void unsetScmAddressSelectService(
        ScmAddressSelectService scmAddressSelectService) {
        // Same-instance check as in unsetAddressService.
        if (this.scmAddressSelectService == scmAddressSelectService) {
            this.scmAddressSelectService = null;
        }
    }

    public void setScmAddressSelectService(
        ScmAddressSelectService scmAddressSelectService) {
        this.scmAddressSelectService = scmAddressSelectService;
    }

}
