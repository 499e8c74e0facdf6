/*
 * Exposes a consumer-bean API surface in which every constructor and method, static or instance,
 * throws a RuntimeException at once instead of doing any work. The exception text is rebuilt on
 * each call from the class loader that defined this class, so the failure report shows which
 * loader actually picked the class up. There are no fields and no state is shared between members,
 * so call order makes no difference: whichever member runs first, the constructor or the static
 * timeout setter, is the one that fails. Callers can compile against the full set of signatures,
 * but no call completes normally at runtime.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.registry.Registry;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no fields. Each setter below discards its argument unread, because the body throws before
 * touching the parameter, so null, empty and out-of-range arguments all produce the same
 * exception.
 */
public class HSFApiConsumerBean {
    /**
     * Construction always fails, so new HSFApiConsumerBean() never yields an instance. A subclass
     * constructor calls this one through an implicit super() and fails the same way, which leaves
     * the instance methods below with no normally built receiver.
     */
    public HSFApiConsumerBean() {
        // HSFApiConsumerBean.class.getClassLoader() needs no instance, so the message can be built
        // here before construction finishes. If the class came from the bootstrap loader,
        // getClassLoader() returns null, and string concatenation renders it as the text null.
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Static, so it is the one member reachable without an instance, yet it throws too. The long
     * argument is never stored, so 0 or a negative number behaves exactly like 3000.
     */
    public static void setAccumulatInitTimeout(long timeout) {
        // The message is rebuilt on every call from the same three parts, so repeated calls give
        // equal text but distinct exception objects, each with its own stack trace.
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter never assigns its argument, so no later call can observe the group value; the
     * string is not validated, trimmed or compared with anything.
     */
    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a plain Object, so any reference, including null, is accepted at compile time; the
     * body throws before any runtime type check could happen.
     */
    public void setCallbackInvoker(Object invoker) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interface name string is not parsed or looked up, so a misspelled name fails in the same
     * way as a correct one.
     */
    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Class<?> parameter lets callers pass any class literal. It is never inspected, so
     * whether it names an interface has no effect on the outcome.
     */
    public void setInterfaceClass(Class<?> interfaceClass) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * True and false both lead to the same throw, and there is no default to fall back on because
     * no field exists to hold one.
     */
    public void setSingleton(boolean singleton) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setSupportEcho(boolean supportEcho) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setMaxThreadPool(String maxThreadPool) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The MethodSpecial array is neither copied nor read, so later changes the caller makes to its
     * elements cannot affect anything here.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecial) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts a map from String to Properties; because the body throws first, an empty map, a null
     * map and a populated one all end in the same RuntimeException.
     */
    public void setRPCProtocols(Map<String, Properties> RPCProtocols) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setConfigStyle(String configStyle) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setAsyncallMethods(List<String> asyncallMethods) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setTarget(String target) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setDubboVersion(String dubboVersion) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setProxyStyle(String proxyStyle) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The int argument is not range-checked, so 0, -1 and Integer.MAX_VALUE all reach the same
     * throw.
     */
    public void setConnectionNum(int connectionNum) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setBroadcast(boolean broadcast) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setGeneric(String generic) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setRetries(int retries) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setFilter(String filter) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setSecureKey(String secureKey) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setMaxWaitTimeForCsAddress(int maxWaitTimeForCsAddress) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setClientTimeout and setMaxWaitTimeForCsAddress take an int while setAccumulatInitTimeout
     * takes a long, but none of the three values reaches any timer in this class.
     */
    public void setClientTimeout(int timeout) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return ServiceMetadata, but it never returns, so callers receive neither null
     * nor an object; control always leaves through the exception.
     */
    public ServiceMetadata getMetadata() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setProtocols(List<Protocol> protocols) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setCallbackHandler(Object callbackHandler) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setCallbackMethodSuffix(String callbackMethodSuffix) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ThreadLocal argument is not read, so no value is set on it or taken from it for the
     * calling thread.
     */
    public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContextThreadLocal) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setInterfaceMethodToAttachContext(String context) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setConsistent(String consistent) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * List<Registry> and the other imported types appear only in signatures; this class calls no
     * method on Registry, Protocol, ServiceURL, QosConfig, MethodSpecial or ServiceMetadata.
     */
    public void setRegistries(List<Registry> registries) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The signature returns an AtomicBoolean, yet no flag exists in this class, so code that polls
     * the result for readiness gets an exception on the first call instead.
     */
    public AtomicBoolean getInited() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setIncludeFilters(List<String> includeFilters) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setIncludeRouters(List<String> includeRouters) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setInvokeType(String invokeType) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setTenantID and the setEnvID that follows take independent strings. Neither depends on the
     * other having been called, because neither value is stored.
     */
    public void setTenantID(String tenantID) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnvID(String envID) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnableRRLoadbalancer(String enableRRLoadbalancer) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setConfigserverCenter(List<String> configserverCenter) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserServiceURLs(List<ServiceURL> userServiceURLs) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setUserRawAddresses(List<String> rawAddresses) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * QosConfig is accepted and ignored; the only outcome, whatever object is passed, is the
     * unconditional throw.
     */
    public void setQosConfig(QosConfig qosConfig) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares throws Exception, but what escapes is an unchecked RuntimeException. A catch
     * (Exception e) block around any init overload catches it, so callers that log and continue go
     * on without a usable bean.
     */
    public void init(boolean synchronize) throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overload resolution picks this version for numeric arguments: init(5) widens the int 5 to a
     * long and lands here, since an int cannot convert to boolean. The result is the same throw
     * either way.
     */
    public void init(long timeout) throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-argument form is the third init overload. All three have the same body, so choosing
     * among them changes nothing about the failure.
     */
    public void init() throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares a boolean result, yet neither true nor false is ever returned. The timeout and
     * TimeUnit are not used to wait, so the call fails at once instead of blocking for the given
     * period.
     */
    public boolean await(long timeout, TimeUnit timeUnit) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no argument, and nothing from setAccumulatInitTimeout is stored for it to read, so it
     * throws immediately with the same message instead of waiting.
     */
    public boolean awaitAccumulatively() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return Object and to throw Exception, but no proxy or other object is produced,
     * so a caller that casts the result to its interface never gets that far.
     */
    public Object getObject() throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even teardown throws, so a finally block or shutdown routine that calls destroy() raises
     * this RuntimeException itself. If it runs in a finally block, it replaces any exception
     * already propagating from the try block.
     */
    public void destroy() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBean was loaded by " + HSFApiConsumerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }
}
