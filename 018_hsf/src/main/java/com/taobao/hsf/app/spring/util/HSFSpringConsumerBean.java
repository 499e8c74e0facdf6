/*
 * Exposes a remote-service consumer proxy as a Spring FactoryBean by forwarding every configured
 * property to one wrapped HSFApiConsumerBean. Spring first calls the setters, which hand each
 * value straight to the wrapped bean, and then afterPropertiesSet, which runs init. After that,
 * getObject returns whatever proxy the wrapped bean produces. syncInit is an alternative entry
 * point that initialises with the maxWaitAddressTimeMS wait. getObjectType reads the interface
 * class from the wrapped bean's metadata, so Spring can learn the bean's type before getObject is
 * called.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * HSF spring 消费者JavaBean
 * 
 */
public class HSFSpringConsumerBean implements FactoryBean, InitializingBean {

    /**
     * Created with this bean and owned by it; the setters below write into it, not into fields of
     * this class.
     */
    private final HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();

    /**
     * Metadata reference taken once, at construction; getObjectType later reads the interface name
     * and class through it.
     */
    private final ServiceMetadata metadata = consumerBean.getMetadata();

    /**
     * Wait time in milliseconds, used only by syncInit; init ignores it. Defaults to 3000.
     */
    private long maxWaitAddressTimeMS = 3000L;

    public void setMaxWaitAddressTimeMS(final long maxWaitAddressTimeMS) {
        this.maxWaitAddressTimeMS = maxWaitAddressTimeMS;
    }

    /**
     * {@link HSFSpringConsumerBean}初始化
     */
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after all setters have run, so the wrapped bean is initialised with
        // the full configuration.
        init();
    }

    /**
     * HSF初始化入口方法，与{@link #syncInit()}只需要调用其中一个即可，不需要同时调用
     */
    public void init() throws Exception {
        // Initialises the wrapped bean only while its inited flag is false. A second call, for
        // example an explicit init after Spring has already run afterPropertiesSet, therefore does
        // nothing.
        if (!consumerBean.getInited().get()) {
            consumerBean.init();
        }
    }

    /**
     * HSF同步方式初始化入口方法
     */
    public void syncInit() throws Exception {
        // Unlike init, this checks no inited flag and always passes maxWaitAddressTimeMS to the
        // wrapped bean's init. To change the 3000 ms default, call setMaxWaitAddressTimeMS before
        // this.
        consumerBean.init(this.maxWaitAddressTimeMS);
    }

    public Class<?> getObjectType() {
        // Both null returns tell Spring the type is not known yet. That happens when no interface
        // name has been set, or when its class has not been resolved into the metadata.
        if (metadata.getInterfaceName() == null) {
            return null;
        }
        if (null == metadata.getIfClazz()) {
            return null;
        }
        return metadata.getIfClazz();
    }

    public boolean isSingleton() {
        // Returning true lets Spring cache the first object from getObject and reuse it for every
        // lookup.
        return true;
    }

    /**
     * Spring获取HSF服务代理的入口方法
     */
    public Object getObject() throws Exception {
        // Returns the wrapped bean's proxy; under Spring's lifecycle this runs after
        // afterPropertiesSet has called init.
        return consumerBean.getObject();
    }

    /**
     * 设置回调Handler
     * 
     * @param callbackHandler 回调Handler
     */
    public void setCallbackHandler(Object callbackHandler) {
        this.consumerBean.setCallbackHandler(callbackHandler);
    }

    /**
     * 设置异步调用回调方法后缀
     * 
     * @param suffix 后缀
     */
    public void setCallbackMethodSuffix(String suffix) {
        this.consumerBean.setCallbackMethodSuffix(suffix);
    }

    /**
     * 设置异步调用方法描述列表
     * 
     * @param asyncallMethods 描述异步调用方法描述列表
     */
    public void setAsyncallMethods(List<String> asyncallMethods) {
        this.consumerBean.setAsyncallMethods(asyncallMethods);
    }

    /**
     * 设置分组信息
     * 
     * @param group 分组信息
     */
    public void setGroup(String group) {
        this.consumerBean.setGroup(group);
    }

    /**
     * 设置回调invoker
     * 
     * @param callbackInvoker 回调invoker对象
     */
    public void setCallbackInvoker(Object callbackInvoker) {
        this.consumerBean.setCallbackInvoker(callbackInvoker);
    }

    /**
     * 设置制定的方法传递链路
     * 
     * @param methodName 制定的方法名
     */
    public void setInterfaceMethodToAttachContext(String methodName) {
        this.consumerBean.setInterfaceMethodToAttachContext(methodName);
    }

    /**
     * 设置传递链路的ThreadLocal
     * 
     * @param invokeContext 传递链路的Context
     */
    public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContext) {
        this.consumerBean.setInvokeContextThreadLocal(invokeContext);
    }

    /**
     * 设置接口名
     * 
     * @param interfaceName 接口名
     */
    public void setInterfaceName(String interfaceName) {
        this.consumerBean.setInterfaceName(interfaceName);
    }

    /**
     * 设置服务接口
     * 
     * @param interfaceClass 设置服务接口
     */
    public void setInterfaceClass(Class<?> interfaceClass) {
        this.consumerBean.setInterfaceClass(interfaceClass);
    }

    /**
     * 设置线程池大小
     * 
     * @param poolSize 线程池大小
     */
    public void setMaxThreadPool(String poolSize) {
        this.consumerBean.setMaxThreadPool(poolSize);
    }

    /**
     * 方法级别特殊化定义
     * 
     * @param methodSpecials 方法特殊定义
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        this.consumerBean.setMethodSpecials(methodSpecials);
    }

    /**
     * 设置协议, 支持自定义参数
     * 
     * @param rpcProtocols 自定义参数
     */
    public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
        this.consumerBean.setRPCProtocols(rpcProtocols);
    }

    /**
     * 设置当前代理的服务在线上的创建机器ip:port
     * 
     * @param target 机器ip:port
     */
    public void setTarget(String target) {
        this.consumerBean.setTarget(target);
    }

    /**
     * 设置版本号
     * 
     * @param version 版本号
     */
    public void setVersion(String version) {
        this.consumerBean.setVersion(version);
    }

    /**
     * Like the other setters, this only forwards the value; the wrapped bean decides how
     * proxyStyle is interpreted.
     */
    public void setProxyStyle(String proxyStyle) {
        this.consumerBean.setProxyStyle(proxyStyle);
    }

    /**
     * 设定每个Consumer connect到provider的连接数量
     */
    public void setConnectionNum(int connectionNum) {
        this.consumerBean.setConnectionNum(connectionNum);
    }

    /**
     * 设置consumer代理泛化调用方式
     */
    public void setGeneric(String generic) {
        this.consumerBean.setGeneric(generic);
    }

    /**
     * 设置Consumer请求消息签名的密钥，证书
     */
    public void setSecureKey(String secureKey) {
        this.consumerBean.setSecureKey(secureKey);
    }

    /**
     * 设置最大等待Address服务时间
     * 
     * @param timeout 超时时间
     */
    public void setMaxWaitTimeForCsAddress(int timeout) {
        this.consumerBean.setMaxWaitTimeForCsAddress(timeout);
    }

    /**
     * 设置客户端超时
     * 
     * @param clientTimeout 超时时间
     */
    public void setClientTimeout(int clientTimeout) {
        this.consumerBean.setClientTimeout(clientTimeout);
    }

    /**
     * 设置一致性选项
     * 
     * @param consistent 一致性选项
     */
    public void setConsistent(String consistent) {
        this.consumerBean.setConsistent(consistent);
    }

    /**
     * The filter, router, load-balancer and config-server lists below are likewise passed
     * unchanged to the wrapped bean.
     */
    public void setIncludeFilters(List<String> includeFilters) {
        this.consumerBean.setIncludeFilters(includeFilters);
    }

    public void setIncludeRouters(List<String> includeRouters) {
        this.consumerBean.setIncludeRouters(includeRouters);
    }

    public void setEnableRRLoadbalancer(String enableRRLoadbalancer) {
        this.consumerBean.setEnableRRLoadbalancer(enableRRLoadbalancer);
    }

    public void setConfigserverCenter(List<String> configserverCenter) {
        this.consumerBean.setConfigserverCenter(configserverCenter);
    }
}
