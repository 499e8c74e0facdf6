/*
 * Builds an HSF consumer proxy from settings that a Spring-style container injects through
 * setters, all gathered in one shared ServiceMetadata. The constructor defaults the group to "HSF"
 * and the version to "1.0.0", and setters such as setInterfaceName, setVersion and
 * setAsyncallMethods overwrite or extend that metadata. afterPropertiesSet or initProxyObject then
 * calls init, which hands the metadata to the ProcessService from HSFServiceContainer and stores
 * the returned proxy as the metadata target. getObject and getObjectType expose that proxy and its
 * interface to the container.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Spring Bean consumer
 */
@Deprecated
public class SuperHSFSpringConsumerBean {
    // 日志
    private final static Logger LOGGER = LoggerInit.LOGGER;

    private static final String DEFAULT_VERSION = "1.0.0";

    /**
     * 服务元数据
     */
    private final ServiceMetadata metadata = new ServiceMetadata(ApplicationModelFactory.setCurrentApplication());

    /**
     * Guards init so that only the first caller creates the proxy, even when afterPropertiesSet
     * and initProxyObject both run or run on different threads.
     */
    private AtomicBoolean inited = new AtomicBoolean(false);

    public SuperHSFSpringConsumerBean() {
        this.metadata.setGroup("HSF");
        this.metadata.setVersion(DEFAULT_VERSION);
        
    }

    public void afterPropertiesSet() throws Exception {
        this.init();
    }

    /**
     * Returns null until init has stored a proxy, and also after a failed init, because the
     * failure is only logged.
     */
    public Object getObject() throws Exception {
        return this.metadata.getTarget();
    }

    /**
     * Falls back to HSFSpringConsumerBean.class when no interface has been set yet, so the
     * container still gets a non-null type.
     */
    public Class<?> getObjectType() {
        if (this.metadata.getInterfaceName() == null) {
            return HSFSpringConsumerBean.class;
        }
        if (null == this.metadata.getIfClazz()) {
            return HSFSpringConsumerBean.class;
        }
        return this.metadata.getIfClazz();
    }

    public List<Object> getTargets() {
        List<Object> targets = new ArrayList<Object>();
        return targets;
    }

    public void init() throws Exception {
        // The flag flips to true before the work starts, so a failed attempt is never retried by
        // later init calls.
        if (!inited.compareAndSet(false, true)) {
            return;
        }

        // 校验配置参数
        verifyCallbackConfig();

        try {
            // The unique name is built from the interface, version and group, so those setters
            // must already have run when this line executes.
            this.metadata.initUniqueName();
            this.metadata.setTarget(HSFServiceContainer.getInstance(ProcessService.class).consume(this.metadata));
            // 生成代理成功
            String successMsg = "成功生成对接口为[" + this.metadata.getInterfaceName() + "]版本为["
                                + this.metadata.getVersion() + "]的HSF服务调用的代理！";
            LOGGER.warn(successMsg);
        } catch (Exception e) {
            // 生成代理失败
            LOGGER.error("", "生成对接口为[" + this.metadata.getInterfaceName() + "]版本为[" + this.metadata.getVersion()
                             + "]的HSF服务调用的代理失败", e);
        }
    }

    

    public void initProxyObject() throws Exception {
        this.init();
    }

    public boolean isSingleton() {
        return true;
    }

    /**
     * Each entry is parsed and checked at once against the interface, so setInterfaceName must be
     * called before this setter.
     */
    public void setAsyncallMethods(List<String> asyncallMethods) throws Exception {
        for (String asyncFuncDesc : asyncallMethods) {
            parseAsyncFunc(asyncFuncDesc);
        }
    }

    public void setCallbackHandler(Object callbackHandler) {
        this.metadata.setCallbackHandler(callbackHandler);
    }

    public void setCallbackMethodSuffix(String suffix) {
        this.metadata.setCallbackMethodSuffix(suffix);
    }

    public void setGroup(String group) {
        this.metadata.setGroup(group);
    }

    public void setInterfaceMethodToAttachContext(String methodName) {
    }

    /**
     * Class.forName runs first, so an unknown class name leaves both ifClazz and interfaceName
     * unset and becomes an IllegalArgumentException.
     */
    public void setInterfaceName(String interfaceName) {
        try {
            Class<?> clazz = Class.forName(interfaceName);
            this.metadata.setIfClazz(clazz);
            this.metadata.setInterfaceName(interfaceName);
        } catch (ClassNotFoundException cnfe) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append("ConsumerBean中指定的接口类不存在[").append(interfaceName).append("].");
            // 非法异常
            illArgsException(errorMsg.toString());
        }
    }

    public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContext) {
    }

    public void setMethodSpecials(MethodSpecial[] _methodSpecials) {
        this.metadata.setMethodSpecials(_methodSpecials);
    }

    public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
    }

    /**
     * Null or blank values are ignored, so the "target" property is only added when a real value
     * is given.
     */
    public void setTarget(String target) {
        if (target != null && !"".equals(target.trim())) {
            this.metadata.addProperty("target", target);
        }
    }

    /**
     * 设置服务版本号
     * 
     * @param version 服务版本号
     */
    public void setVersion(String version) {
        this.metadata.setVersion(version);
    }

    /**
     * 非法参数异常
     * 
     * @param msg 异常信息
     */
    private void illArgsException(String msg) {
        // 抛出异常
        throw new IllegalArgumentException(msg);
    }

    /**
     * 解析方法描述
     * 
     * @param desc 异步方法描述
     */
    private void parseAsyncFunc(String desc) {
        ServiceMetadata.AsyncallMethod amethod = this.metadata.new AsyncallMethod();

        // A bare name with no semicolon, such as "sayHello", is registered as a oneway call.
        if (desc.indexOf(";") == -1) {
            amethod.setName(desc);
            amethod.setType("oneway");
        } else {
            // name:sayHello;type:callback;listener:com.taobao.callback.SayHelloListener
            // name:sayHello;type:future
            String[] methodDescs = desc.split(";");
            // For example, "name:sayHello;type:future" splits into "name:sayHello" and
            // "type:future", which gives name sayHello and type future.
            for (String methodDesc : methodDescs) {
                // Each segment must contain a colon, or reading index 1 fails. Keys are matched
                // without regard to case, and unknown keys are skipped.
                String[] methodDescProps = methodDesc.split(":");
                String propName = methodDescProps[0];
                String propValue = methodDescProps[1];

                if ("name".equalsIgnoreCase(propName)) {
                    amethod.setName(propValue);
                } else if ("type".equalsIgnoreCase(propName)) {
                    amethod.setType(propValue);
                } else if ("listener".equalsIgnoreCase(propName)) {
                    amethod.setCallback(propValue);
                    // A listener forces type callback, but a later "type" segment still overrides
                    // it. For example, "name:a;listener:X;type:future" ends with type future.
                    amethod.setType("callback");
                }
            }
            if ("reliablecallback".equalsIgnoreCase(amethod.getType())) {
             }
        }

        if (amethod.isCallback()) {
            if (amethod.getCallback() != null) {
                try {
                    Class<?> callbackClazz = Class.forName(amethod.getCallback());
                    // The listener class is created through newInstance, so it needs an accessible
                    // no-argument constructor. Any failure is wrapped in a RuntimeException that
                    // names the class.
                    amethod.setCallbackInstance(callbackClazz.newInstance());
                } catch (Exception e) {
                    throw new RuntimeException("创建回调Listener类实例出现错误,需要创建的Listener的类名为："
                                               + amethod.getCallback(), e);
                }
            }
        }

        // 给AsyncallMethod设置真正的method对象
        Method asyncFunc = null;
        String asyncFuncName = amethod.getName();
        Class<?> ifClazz = this.metadata.getIfClazz();
        // getMethods covers public methods, inherited ones included.
        Method[] allFunc = ifClazz.getMethods();
        for (int idx = 0; idx < allFunc.length; idx++) {
            if (asyncFunc != null)
                break;
            // The match ignores case and stops at the first hit, so for overloaded methods only
            // the first one returned by getMethods is registered.
            if (allFunc[idx].getName().equalsIgnoreCase(asyncFuncName)) {
                asyncFunc = allFunc[idx];
                amethod.setMethod(asyncFunc);
                this.metadata.addAsyncallMethod(amethod);
            }
        }
        // A name that matches no public method on the interface rejects the whole entry.
        if (null == asyncFunc) {
            throw new RuntimeException("没有找到类型[" + ifClazz.getName() + "上的方法[" + asyncFuncName + "].");
        }
    }

    /**
     * 校验配置参数
     * 
     * @throws IllegalArgumentException
     */
    private void verifyCallbackConfig() throws IllegalArgumentException {

    }
}
