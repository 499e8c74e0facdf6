/*
 * Builds a generic Dubbo reference set up for TOP-serialized HSF calls, and exposes it through
 * bean-style setters, an init step and a generic invoke. The constructor fills in application,
 * registry, config-center and metadata settings, the default group and version, and an isTOP flag
 * in the service metadata. The setters then change that same ReferenceConfig and ServiceMetadata,
 * which init resolves through referenceConfig.get(), so they are called before init. invoke uses
 * the GenericService that init stores. An optional wait on an address latch ties init, await and
 * setMaxWaitTimeForCsAddress together.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.InvokeMode;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.hsf.util.ServiceMetadataUtils;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.config.ConfigurationUtils;
import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ConfigCenterConfig;
import org.apache.dubbo.config.MetadataReportConfig;
import org.apache.dubbo.config.MethodConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.rpc.model.ServiceMetadata;
import org.apache.dubbo.rpc.service.GenericService;

/**
 * TOP协议 HSF Consumer
 *
 */
public class HSFApiConsumerBeanTop {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * The single ReferenceConfig that every setter writes to and init resolves; it is generic
     * because calls go through GenericService.$invoke with method names and signatures given as
     * strings.
     */
    private final ReferenceConfig<GenericService> referenceConfig;
    /**
     * Set by init; it stays null until then, and also stays null if get() throws, because init
     * only logs that failure, so invoke depends on a successful init.
     */
    private GenericService genericService;
    /**
     * Keeps the list exactly as passed to setAsyncallMethods; the parsed form lives in the
     * reference's method configs.
     */
    private List<String> asyncallMethods = null;
    /**
     * Metadata taken from referenceConfig; the attributes stored here carry the TOP flag, the
     * target URL, the address latch and the callback invoker.
     */
    private ServiceMetadata serviceMetadata;
    /**
     * 服务端CS地址通知的超时时间，可通过setMaxWaitTimeForCsAddress调整
     */
    private int maxWaitTimeForCsAddress = 3000;

    /**
     * Sets every default before any setter can run, so later setters override the group and
     * version read from configuration here.
     */
    public HSFApiConsumerBeanTop() {
        referenceConfig = new ReferenceConfig<GenericService>();
        serviceMetadata = referenceConfig.getServiceMetadata();

        // 设置应用信息
        String appName = AppInfoUtils.getAppName();
        ApplicationConfig applicationConfig = new ApplicationConfig();
        applicationConfig.setName(appName);
        referenceConfig.setApplication(applicationConfig);

        // 注册中心信息
        final RegistryConfig registryConfig = new RegistryConfig("cs://127.0.0.1:2181");
        referenceConfig.setRegistry(registryConfig);
        // 配置中心信息
        ConfigCenterConfig configCenterConfig = new ConfigCenterConfig();
        configCenterConfig.setAddress("diamond://127.0.0.1:2181");
        referenceConfig.setConfigCenter(configCenterConfig);
        // Metadata中心信息
        final MetadataReportConfig metadataReportConfig = new MetadataReportConfig();
        metadataReportConfig.setAddress("hsfredis://");
        referenceConfig.setMetadataReportConfig(metadataReportConfig);

        // consumer 不需要检查
        referenceConfig.setCheck(false);

        Map<String, String> parameters = referenceConfig.getParameters();
        // The map is created here if absent because the serialize-type entry below and
        // setSingleton put into it directly, with no null check of their own.
        if(parameters == null) {
            parameters = new HashMap<String, String>();
            referenceConfig.setParameters(parameters);
        }
        // Group and version fall back to HSF and 1.0.0 when hsf.default.group and
        // hsf.default.version are unset; setGroup and setVersion replace them afterwards.
        referenceConfig.setGroup(ConfigurationUtils.getProperty("hsf.default.group","HSF"));
        referenceConfig.setVersion(ConfigurationUtils.getProperty("hsf.default.version","1.0.0"));
        referenceConfig.setProxy("jdk");
        // The serialize type is passed as the decimal string of the TOP code byte.
        referenceConfig.getParameters().put("serializetype",
                Byte.toString(SerializeType.TOP.getCode()));
        serviceMetadata.addAttribute("ConfigStyle", EnumConfigStyle.HSF);
        // TopClientFilter unpacks $invoke arguments only when it finds this attribute equal to
        // Boolean.TRUE.
        serviceMetadata.addAttribute("isTOP",true);
        // Generic mode makes invoke go through GenericService.$invoke, which is the call shape
        // TopClientFilter looks for.
        referenceConfig.setGeneric(true);
        ServiceMetadataUtils.configureScheduledExecutedService(serviceMetadata);
    }

    public String getGroup() {
        return referenceConfig.getGroup();
    }

    public String getInterfaceName() {
        return referenceConfig.getInterface();
    }

    public String getTarget() {
        return (String) serviceMetadata.getAttribute("targetUrl");
    }

    public String getVersion() {
        return referenceConfig.getVersion();
    }

    /**
     * Any exception is logged and swallowed. With the default 3000 ms and no call to
     * setMaxWaitTimeForCsAddress, no latch exists, so await returns true at once and only the 4 ms
     * pause remains.
     */
    public void init(){
        try {
            referenceConfig.setInit(true);
            genericService = referenceConfig.get();
            if (maxWaitTimeForCsAddress > 0) {
                await(maxWaitTimeForCsAddress, TimeUnit.MILLISECONDS);
                try {
                    // An interrupt during this short pause is ignored.
                    TimeUnit.MILLISECONDS.sleep(4);
                } catch (InterruptedException ignore) {
                    // ignore
                }
            }
            LOGGER.info("TOP Interface[{}]Version[{}]init success",
                            referenceConfig.getInterface(),
                            referenceConfig.getVersion());
        } catch (Exception e){
            LOGGER.error("TOP Interface[{}]Version[{}]init fail",
                    referenceConfig.getInterface(),
                    referenceConfig.getVersion(), e);
        }
    }

    /**
     * Returns true when no latch is installed, the latch outcome otherwise (false with a warning
     * after a timeout), and false when interrupted. This class installs the latch but never counts
     * it down.
     */
    public boolean await(long timeout, TimeUnit unit) {

        try {
            CountDownLatch countDownLatch =
                (CountDownLatch) serviceMetadata.getAttribute("CsAddressCountDownLatch");
            if(countDownLatch == null){
                return true;
            } else {
                boolean b = countDownLatch.await(timeout, unit);
                if (!b) {
                    LOGGER.warn("timed out ["+unit.toMillis(timeout)+" ms] waiting for address of service ["+ HSFServiceNameUtil
                        .getHSFServiceUniqueName(serviceMetadata)+"]");
                }
                return b;
            }
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     *
     * @param maxWaitTimeForCsAddress 等待超时时间，单位毫秒
     */
    public void setMaxWaitTimeForCsAddress(int maxWaitTimeForCsAddress) {
        // Each call installs a fresh single-count latch that replaces any earlier one; a value of
        // 0 or less keeps that latch, but init then skips the wait.
        this.maxWaitTimeForCsAddress = maxWaitTimeForCsAddress;
        serviceMetadata
            .addAttribute("CsAddressCountDownLatch", new CountDownLatch(1));
    }

    /**
     * The three values become the arguments of $invoke, which TopClientFilter later unpacks back
     * into the method name, the signatures and the arguments; genericService must already be set
     * by init.
     */
    public Object invoke(String methodName, String[] parameterTypes, Object[] args)
            throws HSFException, Throwable {
        return genericService.$invoke(methodName, parameterTypes, args);
    }

    /**
     * Surrounding spaces are trimmed, so " HSF " becomes HSF, while null is passed through;
     * setInterfaceName and setVersion follow the same rule.
     */
    public void setGroup(String group) {
        if (group != null) {
            group = group.trim();
        }
        this.referenceConfig.setGroup(group);
    }

    public void setInterfaceName(String interfaceName) {
        if (interfaceName != null) {
            interfaceName = interfaceName.trim();
        }
        this.referenceConfig.setInterface(interfaceName);
    }

    /**
     * Builds one MethodConfig per special, with the client timeout cast to int and the retries
     * copied. specials must be non-null. The whole method list is replaced, so if this and
     * setAsyncallMethods are both called, only the later call's methods remain.
     */
    public void setMethodSpecials(MethodSpecial[] specials) {
        List<MethodConfig> methodConfigs = new ArrayList<MethodConfig>(specials.length);
        for(MethodSpecial special : specials) {
            MethodConfig methodConfig = new MethodConfig();
            methodConfig.setName(special.getMethodName());
            methodConfig.setTimeout((int) special.getClientTimeout());
            methodConfig.setRetries(special.getRetries());
            methodConfigs.add(methodConfig);
        }
        referenceConfig.setMethods(methodConfigs);
    }

    public void setAsyncallMethods(List<String> asyncallMethods)
        throws Exception {
        // Entries are parsed in list order; if one fails to parse, the exception is thrown before
        // setMethods, so the earlier method list stays in place.
        this.asyncallMethods = asyncallMethods;
        List<MethodConfig> methodConfigs = new ArrayList<MethodConfig>();
        for (String asyncallMethod : this.asyncallMethods) {
            MethodConfig methodConfig = parseAsyncFunc(asyncallMethod);
            methodConfigs.add(methodConfig);
        }
        referenceConfig.setMethods(methodConfigs);
    }

    /**
     * A null or blank target is ignored and any previous target stays; getTarget reads the same
     * attribute.
     */
    public void setTarget(String target) {
        if (StringUtils.isNotBlank(target)) {
            serviceMetadata.addAttribute("targetUrl", target);
        }
    }

    public void setVersion(String version) {
        if (version != null) {
            version = version.trim();
        }
        this.referenceConfig.setVersion(version);
    }

    @Deprecated
    public void setCallbackInvoker(Object callbackInvoker) {
        serviceMetadata.addAttribute("callbackInvoker", callbackInvoker);
    }

    /**
     * Accepts either a bare method name or semicolon-separated key:value parts, where the keys
     * name, type and listener match case-insensitively and other keys are ignored. Every part
     * needs a colon. Example: "name:query;type:callback;listener:a.b.Cb" gives name query, async
     * true, and one Cb instance used as both the return and the throw hook.
     */
    private MethodConfig parseAsyncFunc(String asyncallMethodString){
        MethodConfig methodConfig = new MethodConfig();
        // 只有方法名时只设置名称
        if(asyncallMethodString.indexOf(";")==-1){
            methodConfig.setName(asyncallMethodString);
            return methodConfig;
        }
        String[] methodDescs = asyncallMethodString.split(";");
        String methodName = null;
        String mode = null;
        String callBackListener = null;
        for (String methodDesc : methodDescs) {
            String[] methodDescProps = methodDesc.split(":");
            String propName = methodDescProps[0];
            String propValue = methodDescProps[1];
            if("name".equalsIgnoreCase(propName)){
                methodName = propValue;
            } else if("type".equalsIgnoreCase(propName)){
                mode = propValue;
            } else if("listener".equalsIgnoreCase(propName)){
                // Only the listener value is trimmed; name and type keep their spaces, so "type:
                // callback" does not match CALLBACK.
                callBackListener = propValue.trim();
            }
        }

        // If no part used the name key, the name is set to null.
        methodConfig.setName(methodName);
        // Only CALLBACK or FUTURE, in any letter case, turn on async; any other type value, or
        // none, leaves async unset.
        if(InvokeMode.CALLBACK.name().equalsIgnoreCase(mode) || InvokeMode.FUTURE.name().equalsIgnoreCase(mode)) {
            methodConfig.setAsync(true);
        }
        if(callBackListener != null) {
            try{
                // The listener class needs a public no-argument constructor; its onAppResponse and
                // onAppException methods become the return and throw hooks.
                Class<?> callbackClazz = ClassUtils.forName(callBackListener);
                Object callback = callbackClazz.newInstance();
                if(callback instanceof HSFResponseCallback){
                    methodConfig.setOnreturn(callback);
                    methodConfig.setOnreturnMethod("onAppResponse");
                    methodConfig.setOnthrow(callback);
                    methodConfig.setOnthrowMethod("onAppException");
                }else{
                    throw new RuntimeException("listener must implement HSFResponseCallback, check config for async method : "+methodConfig.getName());
                }
            }catch(Exception e){
                // This catch also wraps the not-a-callback RuntimeException thrown just above, so
                // callers see the class-name message with that exception as the cause.
                throw new RuntimeException("fail to instance callback Listener class,the Listener className:"+callBackListener,e);
            }
        }

        return methodConfig;
    }

    public void setConnectionNum(int connectionNum) {
        this.referenceConfig.setConnections(connectionNum);
    }

    /**
     * @param singleton
     */
    public void setSingleton(boolean singleton) {
        // Stored as the string true or false in the parameters map that the constructor made sure
        // exists.
        this.referenceConfig.getParameters().put("Singleton", Boolean.toString(singleton));
    }

}
