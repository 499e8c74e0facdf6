/*
 * Builds a client-side proxy for a remote service interface around one ServiceMetadata object. The
 * constructor binds the current application and seeds group, version and proxy style from
 * configuration, and the setters write into that metadata. init() resolves the interface class and
 * parses async method descriptors. It then registers the metadata under its unique name, adopting
 * an earlier bean's metadata if one already exists. Under a lock on that metadata it builds the
 * proxy once through consume() and can wait on the metadata's CS address latch. await() and
 * awaitAccumulatively() block on the same latch, the latter drawing on a time budget shared by
 * every instance.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.proxy.ProxyDecoratorGenerator;
import com.taobao.hsf.proxy.ProxyFactory;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;

/**
 * HSF服务消费端初始化类
 */
public class HSFApiConsumerBean {

    private final static Logger LOGGER = LoggerInit.LOGGER;
    private static final String HSF_DEFAULT_VERSION_KEY           = "hsf.default.version";
    private static final String HSF_DEFAULT_GROUP_KEY             = "hsf.default.group";
    private static final String HSF_DEFAULT_PROXY_STYLE_KEY       = "hsf.proxy.style";

    /**
     * HSFConsumer服务的启动，大部分在CSAddress的时候都是阻塞的，用这个API来控制的
     * timeout 通过配置项来配置
     */
    private static final String HSF_CONSUMER_INIT_ACCUMULATE_TIMEOUT_KEY = "hsf.consumer.init.accumulate.timeout";
    /**
     * Read once when the class loads, defaulting to 20000 ms. A non-numeric system property makes
     * Long.parseLong fail during class initialization.
     */
    private static final long HSF_CONSUMER_INIT_ACCUMULATE_TIMEOUT = Long.parseLong(System.getProperty(HSF_CONSUMER_INIT_ACCUMULATE_TIMEOUT_KEY, "20000"));
    /**
     * Remaining wait budget in milliseconds, shared by all beans in the class loader;
     * awaitAccumulatively() subtracts the time each wait took from it.
     */
    private static final AtomicLong ACCUMULATE_TIMEOUT = new AtomicLong(HSF_CONSUMER_INIT_ACCUMULATE_TIMEOUT);

    /**
     * Not final because init() may replace it with metadata already registered under the same
     * unique name, after which this bean reads and writes the shared instance.
     */
    private ServiceMetadata metadata;

    private final ApplicationModel applicationModel;

    /**
     * Lets only the first init() call on this bean do any work.
     */
    private final AtomicBoolean inited = new AtomicBoolean(false);

    /**
     * 需要被异步调用的函数列表
     */
    private List<String> asyncallMethods = null;
    private Config config;

    /**
     * Replaces the shared remaining budget for every bean; an awaitAccumulatively() call reads the
     * budget when it starts.
     */
    public static void setAccumulatInitTimeout(long accumulatInitTimeout){
        ACCUMULATE_TIMEOUT.set(accumulatInitTimeout);
    }


    public HSFApiConsumerBean() {
        // The application model captured here is where init() registers metadata and where
        // consume() looks up and records consumer services.
        applicationModel = ApplicationModelFactory.setCurrentApplication();
        metadata = new ServiceMetadata(applicationModel);
        config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        // These configuration defaults stay in effect unless setGroup, setVersion or setProxyStyle
        // overwrite them before init.
        metadata.setGroup(config.getString(HSF_DEFAULT_GROUP_KEY));
        metadata.setVersion(config.getString(HSF_DEFAULT_VERSION_KEY));
        metadata.setProxyStyle(config.getString(HSF_DEFAULT_PROXY_STYLE_KEY));
    }

    /**
     * Returns whatever init() stored as target. When init() adopted another bean's metadata, this
     * is the proxy that bean built.
     */
    public Object getObject() throws Exception {
        return metadata.getTarget();
    }

    /**
     * Passing true sets a 3000 ms wait for the CS address before init; false keeps whatever wait
     * was already configured.
     */
    public void init(boolean awaitCSAddress) throws Exception{
        if(awaitCSAddress)
            this.setMaxWaitTimeForCsAddress(3*1000);
        init();
    }

    public void init(long awaitTimeout) throws Exception{
        // The timeout is narrowed to int before it is stored.
        this.setMaxWaitTimeForCsAddress((int)awaitTimeout);
        init();
    }

    public void setProtocols(List<Protocol> protocols) {
        metadata.setProtocols(protocols);
    }

    public void init() throws Exception {
        // A repeated call only logs warning HSF-0020 and returns, without building a proxy or
        // waiting.
        if (!inited.compareAndSet(false, true)) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0020", "BIZ",
                    metadata.getUniqueName() + " already init.");
            LOGGER.warn(errorCodeStr);
            return;
        }

        // 可能为空，泛化调用的情况
        if (HSFServiceTargetUtil.isGeneric(metadata.getGeneric()) && metadata.getIfClazz() == null) {
            metadata.setIfClazz(GenericService.class);
        } else if (metadata.getIfClazz() == null) {
            try {
                // Only used when no class was given through setInterfaceClass; a missing class is
                // reported as IllegalArgumentException.
                Class<?> clazz = ClassUtils.forName(metadata.getInterfaceName());
                metadata.setIfClazz(clazz);
            } catch (ClassNotFoundException cnfe) {
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append("failed to load interface [");
                errorMsg.append(metadata.getInterfaceName()).append("].");
                throw new IllegalArgumentException(errorMsg.toString());
            }
        }

        // Descriptors are parsed only after the interface class is known, because parseAsyncFunc
        // looks up methods on it.
        if (asyncallMethods != null) {
            for (String desc : asyncallMethods) {
                parseAsyncFunc(desc);
            }
        }

        //需要初始化一次uniqueName所需的属性
        metadata.initUniqueName();

        // putIfAbsent makes the first bean with a given unique name the owner of the list; a later
        // bean switches to that list's first metadata and drops its own.
        List<ServiceMetadata> old = applicationModel.getConsumerServiceMetadataMap().putIfAbsent(metadata.getUniqueName(),
                new ArrayList<ServiceMetadata>(Collections.singletonList(metadata)));
        if (old != null && !old.isEmpty()) {
            metadata = old.get(0);
            LOGGER.info("reuse old metadata:" + metadata.getUniqueName());
        }

        // 创建proxy
        synchronized (metadata) {

            // This flag lives on the shared metadata, so only one bean per unique name builds the
            // proxy. Later beans return here at once, skipping the address wait.
            if (!metadata.getBeanInitFlag().compareAndSet(false, true)) {
                return;
            }

            // Runs before consume() so the metadata is initialized before the proxy is built from
            // it.
            metadata.init();

            try {
                // Exceptions are logged as HSF-0052 and rethrown unchanged. Other throwables, such
                // as Errors, are wrapped in HSFException below.
                metadata.setTarget(consume(metadata));
                LOGGER.info("generate proxy successfully for " + metadata.getUniqueName());
            } catch (Exception e) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0052", "HSF",
                        "failed to generate proxy for " + metadata.getUniqueName());
                LOGGER.error("HSF-0052",errorCodeStr, e);
                throw e;
            }catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0052", "HSF",
                        "failed to generate proxy for " + metadata.getUniqueName()+" due to unknown error.");
                LOGGER.error("HSF-0052",errorCodeStr, t);
                throw new HSFException(errorCodeStr, t);
            }
            // Waits only when positive. A timeout is not reported, and init() returns normally
            // either way.
            long waitTime = metadata.getMaxWaitTimeForCsAddress();
            if (waitTime > 0) {
                try {
                    metadata.getCsAddressCountDownLatch().await(waitTime, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers can still see the interruption.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * 阻塞等待服务地址就绪
     */
    public boolean await(long timeout, TimeUnit unit){
        try {
            // Returns true once the latch reaches zero. On timeout it logs the wait in
            // milliseconds and returns false; on interruption it also returns false.
            if(this.metadata.getCsAddressCountDownLatch().await(timeout, unit))
                return true;
            else
                LOGGER.warn("timed out ["+unit.toMillis(timeout)+" ms] waiting for service address");
        } catch (InterruptedException e) {
            return false;
        }
        return false;
    }
    /**
     * 累积timeout，等待对应的service的ready状态
     */
    public  boolean awaitAccumulatively(){
        // Example: with a 20000 ms budget, a first bean that waits 5000 ms leaves 15000, so the
        // next bean waits at most 15000. The wait runs outside the lock, so concurrent callers
        // each subtract their own elapsed time and the budget can end below zero. Once it is zero
        // or below, it is no longer reduced, and CountDownLatch.await with a non-positive timeout
        // returns the latch state at once.
        long cur = System.currentTimeMillis();
        boolean result = await(ACCUMULATE_TIMEOUT.get(), TimeUnit.MILLISECONDS);
        synchronized (ACCUMULATE_TIMEOUT){
            long prev = ACCUMULATE_TIMEOUT.get();
            if(prev > 0)
                ACCUMULATE_TIMEOUT.set(prev - (System.currentTimeMillis() - cur));
        }
        return result;
    }

    /**
     * 生成具体代理类
     */
    private Object consume(ServiceMetadata metadata) {
        // Reuses the proxy of a consumer service already registered under this unique name instead
        // of building a second one.
        if (applicationModel.getConsumedServiceModel(metadata.getUniqueName()) != null) {
            return applicationModel.getConsumedServiceModel(metadata.getUniqueName()).getProxyObject();
        }
        ProxyDecoratorGenerator proxyDecoratorGenerator = HSFServiceContainer
                .getInstance(ProxyDecoratorGenerator.class);

        //装饰接口
        Class<?>[] decorateInterfaces = proxyDecoratorGenerator.getDecorateInterfaces(metadata);
        // The factory is picked by proxy style, which comes either from configuration or from
        // setProxyStyle.
        ProxyFactory proxyFactory = HSFServiceContainer.getInstance(ProxyFactory.class, metadata.getProxyStyle());
        Object proxy = proxyFactory.getProxy(metadata, decorateInterfaces);

        // 构造服务调用时用到的MethodInfo
        Method[] methods = proxyFactory.getMethods(proxy);
        // The model is built from the methods the proxy itself reports. It is stored on the
        // metadata and registered in the application model before referSync() runs.
        ConsumerServiceModel consumerServiceModel = new ConsumerServiceModel(metadata, proxy, methods);
        metadata.setConsumerServiceModel(consumerServiceModel);
        applicationModel.initConsumerService(metadata.getUniqueName(), consumerServiceModel);
        // 进行服务引用
        metadata.referSync();
        return proxy;
    }

    /**
     * Before init the list is only stored and parsed by init(); after init each descriptor is
     * parsed right away.
     */
    public void setAsyncallMethods(List<String> asyncallMethods) {
        this.asyncallMethods = asyncallMethods;
        if (inited.get()) {
            for (String asyncMethodDesc : asyncallMethods) {
                parseAsyncFunc(asyncMethodDesc);
            }
        }
    }

    /**
     * The trimmed value becomes both the current group and the default group.
     */
    public void setGroup(String group) {
        if (group != null) {
            group = group.trim();
        }
        metadata.setGroup(group);
        metadata.setDefaultGroup(group);
    }

    public void setCallbackInvoker(Object callbackInvoker) {
        metadata.setCallbackInvoker(callbackInvoker);
    }

    public void setInterfaceName(String interfaceName) {
        if (interfaceName != null) {
            interfaceName = interfaceName.trim();
        }
        metadata.setInterfaceName(interfaceName);
    }

    /**
     * Sets the class and its name together, so init() skips loading by name; a null class throws
     * NullPointerException.
     */
    public void setInterfaceClass(Class<?> interfaceClass) {
        metadata.setIfClazz(interfaceClass);
        metadata.setInterfaceName(interfaceClass.getName());
    }

    public void setSupportEcho(boolean value) {
        metadata.setSupportEcho(value);
    }

    /**
     * Null or empty input is ignored, and " 8 " becomes 8. Whitespace-only or non-numeric text
     * makes Integer.parseInt throw NumberFormatException.
     */
    public void setMaxThreadPool(String poolSize) {
        if (poolSize != null && poolSize.length() > 0) {
            metadata.setConsumerMaxPoolSize(Integer.parseInt(poolSize.trim()));
        }
    }

    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        metadata.setMethodSpecials(methodSpecials);
    }

    /**
     * Accepts the map but only logs deprecation warning HSF-0051.
     */
    public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "BIZ", "RPCProtocols is deprecated");
        LOGGER.warn(errorCodeStr);
    }

    public void setConfigStyle(String configStyle) {
        metadata.setConfigStyle(configStyle);
    }

    /**
     * Blank targets are ignored; otherwise the value is stored as the "target" property.
     */
    public void setTarget(String target) {
        if (StringUtils.isNotBlank(target)) {
            metadata.addProperty("target", target);
        }
    }

    public void setVersion(String version) {
        if (version != null) {
            version = version.trim();
        }
        metadata.setVersion(version);
    }

    public void setDubboVersion(String version) {
        if (version != null) {
            version = version.trim();
        }
        metadata.setDubboVersion(version);
    }

    /**
     * 代理方式
     */
    public void setProxyStyle(String proxyStyle) {
        metadata.setProxyStyle(proxyStyle);
    }

    public void setConnectionNum(int connectionNum) {
        metadata.setConnectionNum(connectionNum);
    }

    public void setBroadcast(boolean broadcast) {
        metadata.setBroadcast(broadcast);
    }

    /**
     * A descriptor without ';' is treated as a bare method name with type SYNC, and the method
     * returns at once.
     */
    private void parseAsyncFunc(String desc) {
        ServiceMetadata.AsyncallMethod amethod = metadata.new AsyncallMethod();
        if (desc.indexOf(";") == -1) {
            amethod.setName(desc);
            amethod.setType("SYNC");
            return;
        }

        // Example: "name:sayHello;listener:com.x.L" gives name sayHello, callback com.x.L and type
        // callback. Parts are applied in order, so a later type: part overrides the type set by
        // listener. Keys match case-insensitively, unknown keys are ignored, and a part without
        // ':' throws ArrayIndexOutOfBoundsException.
        String[] methodDescs = desc.split(";");
        for (String methodDesc : methodDescs) {
            String[] methodDescProps = methodDesc.split(":");
            String propName = methodDescProps[0];
            String propValue = methodDescProps[1];
            if ("name".equalsIgnoreCase(propName)) {
                amethod.setName(propValue);
            } else if ("type".equalsIgnoreCase(propName)) {
                amethod.setType(propValue);
            } else if ("listener".equalsIgnoreCase(propName)) {
                amethod.setCallback(propValue.trim());
                amethod.setType("callback");
            }
        }

        // The combined value reliablecallback is split into type reliable plus the
        // reliable-callback flag.
        if ("reliablecallback".equalsIgnoreCase(amethod.getType())) {
            amethod.setType("reliable");
            amethod.setReliableCallback(true);
        }

        // The listener class must be named, loadable, instantiable through newInstance and an
        // HSFResponseCallback. Any failure here, including the not-an-HSFResponseCallback check,
        // ends up wrapped in the outer RuntimeException.
        if (amethod.isCallback()) {
            String callBackClassName = amethod.getCallback();
            if (callBackClassName == null || callBackClassName.isEmpty()) {
                throw new RuntimeException("listener is missing for async mehtod : " + amethod.getName());
            }
            try {
                Class<?> callbackClazz = ClassUtils.forName(callBackClassName);
                Object callback = callbackClazz.newInstance();
                if (!(callback instanceof HSFResponseCallback)) {
                    throw new RuntimeException("listener must implement HSFResponseCallback, check config for async method : "
                            + amethod.getName());
                }
                amethod.setCallbackInstance(callback);
            } catch (Exception e) {
                throw new RuntimeException("fail to instance callback Listener class,the Listener className:"
                        + amethod.getCallback(), e);
            }
        }

        Method asyncFunc = null;
        String asyncFuncName = amethod.getName();
        Class<?> ifClazz = this.metadata.getIfClazz();
        Method[] allFunc = ifClazz.getMethods();

        // Names compare case-insensitively and the search stops at the first hit in getMethods()
        // order. A method named $invoke also ends the search and registers the descriptor without
        // binding a Method, so it acts as a wildcard for every method.
        for (int idx = 0; idx < allFunc.length && asyncFunc == null; idx++) {
            if (allFunc[idx].getName().equalsIgnoreCase(asyncFuncName)) {
                // 指定方法
                asyncFunc = allFunc[idx];
                amethod.setMethod(asyncFunc);
                this.metadata.addAsyncallMethod(amethod);
            } else if (allFunc[idx].getName().equalsIgnoreCase("$invoke")) {
                // 全部方法, 做通配符
                asyncFunc = allFunc[idx];
                this.metadata.addAsyncallMethod(amethod);
            }
        }

        // No matching method and no $invoke means the descriptor names nothing on the interface.
        if (null == asyncFunc) {
            throw new HSFException("can't find method [" + ifClazz.getName() + "#" + asyncFuncName + "]");
        }

    }

    /**
     * After init this may be the metadata shared with other beans of the same unique name.
     */
    public ServiceMetadata getMetadata() {
        return metadata;
    }

    /**
     * 设定 泛化调用<br/>
     * {@link GenericService}
     */
    public void setGeneric(String generic) {
        metadata.setGeneric(generic);
    }

    /**
     * 调用失败重试次数
     */
    public void setRetries(int retries) {
        metadata.setRetries(retries);
    }

    public void setFilter(String filter) {
        metadata.setFilter(filter);
    }

    public void setSecureKey(String secureKey) {
        metadata.setSecureKey(secureKey);
    }

    /**
     * Zero or negative means init() does not wait for the CS address.
     */
    public void setMaxWaitTimeForCsAddress(int timeout) {
        metadata.setMaxWaitTimeForCsAddress(timeout);
    }

    public void setClientTimeout(int clientTimeout) {
        // Stored as the text property "_TIMEOUT", so 3000 becomes "3000".
        metadata.addProperty("_TIMEOUT", clientTimeout + "");
    }

    public void setCallbackHandler(Object callbackHandler) {
        metadata.setCallbackHandler(callbackHandler);
    }

    public void setCallbackMethodSuffix(String suffix) {
        metadata.setCallbackMethodSuffix(suffix);
    }

    /**
     * Ignores the method name and only logs deprecation warning HSF-0051.
     */
    public void setInterfaceMethodToAttachContext(String methodName) {
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "BIZ",
                "setInterfaceMethodToAttachContext is deprecated");
        LOGGER.warn(errorCodeStr);
    }

    public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContext) {
        metadata.setInvokeContext(invokeContext);
    }

    public void setConsistent(String consistent) {
        // Null or blank input becomes "false".
        if (null == consistent || consistent.trim().isEmpty()) {
            consistent = Boolean.FALSE.toString();
        }
        metadata.setConsistent(consistent);
    }

    public void setRegistries(List<Registry> registries) {
        metadata.setRegistries(registries);
    }

    /**
     * Returns the live flag, so callers see, and can change, whether init() has run.
     */
    public AtomicBoolean getInited() {
        return inited;
    }

    public void setIncludeFilters(List<String> rpcFilterNameList) {
        if (rpcFilterNameList != null) {
            metadata.setIncludeFilters(rpcFilterNameList);
        }
    }

    public void setIncludeRouters(List<String> rpcRouterNameList) {
        if (rpcRouterNameList != null) {
            metadata.setIncludeRouters(rpcRouterNameList);
        }
    }
    
    /**
     * Stored as an attachment under "service.invoke.type" rather than as a property.
     */
    public void setInvokeType(String invokeType) {
        metadata.putAttachment("service.invoke.type", invokeType);
    }

    public void setTenantID(String tenantID) {
    		metadata.addProperty("_TID", tenantID);
    }

    public void setEnvID(String envID) {
    		metadata.addProperty("_ENV", envID);
    }

    public void setEnableRRLoadbalancer(String enableRRLoadbalancer) {
        // Null, or "true" in any case after trimming, enables round-robin. Any other value leaves
        // the setting as it was rather than turning it off.
        if (null == enableRRLoadbalancer|| enableRRLoadbalancer.trim().equalsIgnoreCase(Boolean.TRUE.toString())) {
            metadata.setEnableRRLoadbalancer(true);
        }

    }

    public void setConfigserverCenter(List<String> configserverCenter){

        metadata.setConfigserverCenter(configserverCenter);
    }
}
