/*
 * Gives Spring a consumer-style factory bean type in which every member, the constructor included,
 * throws a RuntimeException instead of doing any work. The class implements FactoryBean,
 * InitializingBean, ApplicationListener and ApplicationContextAware, so bean definitions can name
 * it and other code can compile against it. No method keeps state or calls another. Each exception
 * carries the same message, built from the class name and its defining class loader, saying which
 * container should have loaded the class. Because the constructor already throws, Spring fails
 * while creating the bean, before any setter, afterPropertiesSet or getObject can run.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.registry.Registry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

/**
 * The four Spring interfaces fix the signatures of the callback methods below. Changing one of
 * those signatures breaks compilation against these interfaces, while the bodies add no behaviour
 * beyond the thrown exception. The class has no fields, so calls share nothing.
 */
public class HSFSpringConsumerBean implements FactoryBean, InitializingBean, ApplicationListener, ApplicationContextAware {

    /**
     * Throwing here is the first point of failure, since instantiation through this constructor
     * never completes and Spring reports a bean creation failure for any definition that names
     * this class. The message joins getName with the ClassLoader. String concatenation turns a
     * null loader, as returned for the bootstrap loader, into the text "null" rather than failing,
     * so a message can be built whatever the loader.
     */
    public HSFSpringConsumerBean() {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Setters like this one receive the property values from a bean definition. This one takes a
     * long, while setMaxWaitTimeForCsAddress below takes an int; neither reads its argument before
     * throwing.
     */
    public void setMaxWaitAddressTimeMS(long maxWaitAddressTimeMS) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Spring runs this InitializingBean callback after all properties are set. It declares
     * Exception but throws the unchecked RuntimeException, so callers get the same exception type
     * as from the setters.
     */
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * init and syncInit take no arguments and return nothing. Both throw whatever order they are
     * called in, so neither has to be called before the other.
     */
    public void init() throws Exception {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void syncInit() throws Exception {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * getObjectType, isSingleton and getObject are the FactoryBean methods that would give Spring
     * the product's type, scope and instance. None of them returns, so this bean never reports a
     * type, scope or object.
     */
    public Class<?> getObjectType() {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public boolean isSingleton() {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * getObject declares Exception yet throws RuntimeException. A lookup that reaches it fails
     * with this message instead of receiving a product.
     */
    public Object getObject() throws Exception {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The handler and suffix setters keep nothing, and setCallbackInvoker further down takes an
     * Object in the same way. Any value, including null, leads to the same exception.
     */
    public void setCallbackHandler(Object callbackHandler) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setCallbackMethodSuffix(String callbackMethodSuffix) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Collection parameters are neither read nor copied, so null, empty or duplicate entries make
     * no difference; the call throws before touching them. The same holds for setIncludeFilters,
     * setIncludeRouters, setRegistries and setConfigserverCenter below.
     */
    public void setAsyncallMethods(List<String> asyncallMethods) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setGroup(String group) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setCallbackInvoker(Object callbackInvoker) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setInterfaceMethodToAttachContext(String interfaceMethodToAttachContext) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The ThreadLocal argument is not read or set, so calling this leaves the current thread's
     * value as it was before the exception.
     */
    public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContextThreadLocal) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * setInterface and setInterfaceName take the same String parameter, and setInterfaceClass
     * takes a Class. None of them inspects its argument, so a bad name and a valid one give the
     * same exception.
     */
    public void setInterface(String interfaceName) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setInterfaceClass(Class<?> interfaceClass) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setMaxThreadPool(String maxThreadPool) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The array parameter is not read, so a null or empty array still ends in the class-loader
     * exception rather than a NullPointerException.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecails) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The map of Properties per key is ignored, so nothing about its keys or values is checked.
     */
    public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setTarget(String target) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setProxyStyle(String proxyStyle) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Numeric setters such as this one, setRetries and setClientTimeout do no range checks. Zero,
     * negative or very large values all reach the same throw.
     */
    public void setConnectionNum(int connectionNum) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setGeneric(String generic) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * This flag would not change what isSingleton reports, because isSingleton throws as well.
     */
    public void setSingleton(boolean singleton) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The key argument is discarded without being stored or logged. Only the class name and class
     * loader appear in the exception message.
     */
    public void setSecureKey(String securityKey) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setMaxWaitTimeForCsAddress(int maxWaitTimeForCsAddress) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setClientTimeout(int clientTimeout) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setConsistent(String consistent) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setRegistries(List<Registry> registries) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setIncludeFilters(List<String> includeFilters) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setIncludeRouters(List<String> includeRouter) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * String options such as invoke type, tenant, environment and load balancer switch are not
     * parsed, so unknown or empty strings do not produce a separate error.
     */
    public void setInvokeType(String invokeType) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setTenantID(String tenantID) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setEnvID(String envID) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setRetries(int retries) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setEnableRRLoadbalancer(String enableRRLoadbalancer) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public void setConfigserverCenter(List<String> configserverCenter) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The QosConfig object is not examined, so even a null reference ends in the same
     * RuntimeException.
     */
    public void setQosConfig(QosConfig qosConfig) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * ApplicationListener callback. Because it throws, an instance registered as a listener would
     * raise this exception to the code delivering each event, rather than ignoring events it does
     * not handle.
     */
    public void onApplicationEvent(ApplicationEvent event) {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Spring calls this ApplicationContextAware callback during initialization, before
     * afterPropertiesSet. It throws too, so the context is neither stored nor used.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException(HSFSpringConsumerBean.class.getName() + " was loaded by "+ HSFSpringConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
