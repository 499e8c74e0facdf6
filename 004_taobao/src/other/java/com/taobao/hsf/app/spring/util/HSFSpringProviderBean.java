/*
 * Each constructor and method below throws a RuntimeException and never reads its arguments, so no
 * configuration value is stored and no instance comes out of ordinary construction. The message is
 * built anew on each call by joining the class name, this class's getClassLoader() result and
 * fixed guidance text; if the bootstrap loader defined the class, getClassLoader() returns null
 * and string concatenation prints "null". Spring's usual bean sequence is constructor, property
 * setters, setApplicationContext, afterPropertiesSet, then event delivery, and here it stops at
 * the first step.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

// Placeholder SDK class: every member fails, since the real implementation is supplied by the Pandora container.
public final class HSFSpringProviderBean implements InitializingBean, ApplicationContextAware, ApplicationListener {
    /**
     * The only constructor throws, so both "new" and Spring's reflective instantiation fail before
     * an object exists, and bean creation for this class aborts with the RuntimeException wrapped
     * by Spring; because the class is final, a subclass cannot supply a constructor that avoids
     * this.
     */
    public HSFSpringProviderBean() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this InitializingBean hook once all properties are set; the throws Exception
     * clause comes from the interface, but the failure raised here is unchecked and needs no
     * declaration.
     */
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no arguments and reads no state, so it fails the same way regardless of which setters
     * ran earlier.
     */
    public void init() throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every setter here it ignores the list, so a null, empty or duplicate-filled list all
     * give the identical exception and nothing is kept for register() to use.
     */
    public void setRegistries(List<Registry> registries) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No registration happens, so a caller that expects the service to be published after this
     * call gets an exception instead.
     */
    public void register() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails on every call, including a first call with no earlier register(), so the order of
     * register, republish and unregister makes no difference.
     */
    public void republish() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A boolean argument cannot be null, but true and false still end in the same throw; the value
     * is discarded.
     */
    public void setEnableTXC(boolean enableTXC) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any int is accepted by the signature, including zero or negative values, and none is
     * range-checked because the body throws before using it.
     */
    public void setClientIdleTimeout(int clientIdleTimeout) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same behavior as the other timeout setters: the parameter is never read, so units or limits
     * cannot be inferred from this code.
     */
    public void setClientTimeout(int clientTimeout) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before any connection setting could be recorded; a later afterPropertiesSet() would
     * throw as well, so nothing downstream sees this value.
     */
    public void setConnectTimeout(int connectTimeout) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The pool size arrives as a String and is never parsed, so a non-numeric text such as "abc"
     * gives the same RuntimeException as a valid number, not a NumberFormatException.
     */
    public void setCorePoolSize(String corePoolSize) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The String is not interpreted, so no delay is scheduled and the publish hooks are never
     * reached from here.
     */
    public void setDelayedPublish(String delayedPublish) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setCorePoolSize, the text is not parsed, so no ordering rule between the core and
     * maximum sizes is checked here.
     */
    public void setMaxPoolSize(String maxPoolSize) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array reference is neither copied nor inspected, so a null array, an empty array or an
     * array holding null entries are all treated the same.
     */
    public void setMethodSpecials(MethodSpecial[] specials) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name given as a String is not resolved against any interface, so an unknown name
     * does not produce a separate error.
     */
    public void setMethodToInjectConsumerIp(String methodToInjectConsumerIp) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No reflection or lookup is done on the given name; the exception comes before any check that
     * such a method exists.
     */
    public void setMethodToTriggerPublish(String methodToTriggerPublish) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map of protocol names to Properties is not iterated, so its keys, its values and a null
     * map are all ignored.
     */
    public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores the String entirely; setSerializeType below acts the same way, so calling both in
     * any order still ends at the first call's exception.
     */
    public void setPreferSerializeType(String preferSerializeType) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the value could be compared with any preferred type, so no precedence between
     * the two serialize setters exists here.
     */
    public void setSerializeType(String serializeType) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Text of any length, null included, is discarded unread.
     */
    public void setServiceDesc(String serviceDesc) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setGroup further down, this throws without keeping the group, so neither setter can
     * override the other.
     */
    public void setServiceGroup(String serviceGroup) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Receives the interface as a name; no Class.forName lookup happens, so a misspelled name does
     * not cause ClassNotFoundException.
     */
    public void setServiceInterface(String serviceInterface) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Receives the interface as a Class object, the counterpart of setServiceInterface; the object
     * is not checked for being an interface.
     */
    public void setServiceInterfaceClass(Class<?> serviceInterfaceClass) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the name could take part in any service key built with group and version.
     */
    public void setServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The version String is not validated or normalized; setVersion below behaves the same.
     */
    public void setServiceVersion(String serviceVersion) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as setServiceGroup: unchecked input, immediate RuntimeException, no stored value.
     */
    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the interface name under the shorter property name; the result matches
     * setServiceInterface, an exception with no stored value.
     */
    public void setInterface(String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as setServiceVersion; the argument is never read.
     */
    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a String, not a boolean, yet the text is never parsed, so "true", "false" and
     * arbitrary text all give the same exception.
     */
    public void setStableSwitch(String stableSwitch) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setStableSwitch, the flag is a String that is never converted, so its accepted values
     * cannot be read from this code.
     */
    public void setSupportAsynCall(String supportAsynCall) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The target reference is not held, so calls are never delegated to it and no check is made
     * that it implements the configured interface.
     */
    public void setTarget(Object target) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The mode String is not compared with any known values; every input, null included, fails
     * identically.
     */
    public void setWriteMode(String writeMode) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the unit type could affect anything; no default is applied when null is given.
     */
    public void setUnitType(String unitType) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list is not copied or iterated, so its order, duplicates and emptiness have no effect.
     */
    public void setConfigserverCenter(List<String> configserverCenter) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Another String-typed flag that is never parsed; the exception comes first.
     */
    public void setSyncFlag(String syncFlag) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any int, negative included, is accepted by the signature and discarded; no route table is
     * consulted.
     */
    public void setRoute(int route) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean is ignored, so turning the check on or off changes nothing here.
     */
    public void setRouteCheck(boolean routeCheck) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The QosConfig object's methods are never called, so a null reference causes no
     * NullPointerException, only the usual RuntimeException.
     */
    public void setQosConfig(QosConfig config) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails even when register() was never called, so no state tells whether a registration exists
     * to remove.
     */
    public void unregister() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this ApplicationContextAware callback before afterPropertiesSet; it declares
     * BeansException, but the exception actually thrown is a plain RuntimeException, not a
     * BeansException subtype.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The listener is raw, so under Spring it would receive every ApplicationEvent type; each one,
     * whatever its kind, would end in this exception, propagating back through the event
     * publisher.
     */
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Filter patterns are neither compiled nor matched, so invalid patterns cause no separate
     * error.
     */
    public void setIncludeFilters(List<String> includeFilters) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The invoke type String is not checked against any set of values; the body throws first.
     */
    public void setInvokeType(String invokeType) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like setEnvID and setRegion below, the identifier is discarded, so no tenant, environment or
     * region scoping is applied.
     */
    public void setTenantID(String tenantID) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as setTenantID: the String is never read and no default is filled in for null.
     */
    public void setEnvID(String envID) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the region could be validated or used.
     */
    public void setRegion(String region) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both true and false reach the same throw, so no authentication setting is stored.
     */
    public void setNeedAuth(boolean needAuth) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The executor is never submitted to, and no thread pool is created or shut down because of
     * this call.
     */
    public void setHSFExecutor(Executor executor) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map from method names to executors is not read, so keys need not match the names of any
     * interface methods.
     */
    public void setHSFMethodExecutor(Map<String, Executor> executorMap) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringProviderBean was loaded by " + HSFSpringProviderBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
