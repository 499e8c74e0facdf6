/*
 * Declares the constants and the full member list of a service-metadata object: identity,
 * grouping, versioning, per-method call settings, executors, registries and protocols. Every
 * constructor and method throws a RuntimeException whose message names the class loader that
 * loaded the class. Code can therefore compile against these signatures, but it fails at the first
 * call or construction. The string constants still work, because the compiler copies them into
 * callers. The mutable static ATTRIBUTE_NAMESPACE is the only shared state, and no order of calls
 * matters, because the first instance call already throws.
 */
package com.taobao.hsf.model.metadata;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.InvokeMode;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ContainerBase;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Placeholder SDK class: every member throws, since the real implementation is provided by the Pandora container.
 */
public class ServiceMetadata extends ContainerBase {

    /**
     * Compile-time constant, so javac copies the value into callers. Reading it neither loads nor
     * initializes this class, and it stays usable even though every instance member throws.
     */
    public static final String DEFAULT_VERSION = "1.0.0";

    /**
     * Compile-time constant, inlined into callers in the same way as DEFAULT_VERSION.
     */
    public static final String DEFAULT_GROUP = "HSF";

    /**
     * The key text equals the constant's own name, so the constant and the literal compare equal.
     */
    public static final String METHOD_TO_INJECT_CONSUMERIP_PROP_KEY = "METHOD_TO_INJECT_CONSUMERIP_PROP_KEY";

    /**
     * The key text equals the constant's name, as with the key above.
     */
    public static final String METADATA_DELAYED_PUBLISH = "METADATA_DELAYED_PUBLISH";

    /**
     * Lowercase, the same text Boolean.toString(false) returns.
     */
    public static final String VALUE_FALSE = "false";

    /**
     * Lowercase, the same text Boolean.toString(true) returns, and a value Boolean.parseBoolean
     * reads as true.
     */
    public static final String VALUE_TRUE = "true";

    /**
     * The text "unit" is different from WRITE_MODE_CENTER and from all three region values, so an
     * equals check against it can't match a region string by accident.
     */
    public static final String WRITE_MODE_UNIT = "unit";
    /**
     * Holds the same text as REGION_CENTER, so a bare "center" string can't show whether it came
     * from a write mode or a region. Keep the two uses in separate fields.
     */
    public static final String WRITE_MODE_CENTER = "center";

    /**
     * Unlike the keys above, the key text differs from the constant's name.
     */
    public static final String APPLICATION_NAME_KEY = "APP";

    /**
     * The three region values differ from each other. REGION_CENTER shares its text with
     * WRITE_MODE_CENTER.
     */
    public static final String REGION_LOCAL = "local";
    /**
     * Strings read from configuration or parsed at run time aren't necessarily interned, so
     * compare them with equals rather than ==, even though the constants themselves are literals.
     */
    public static final String REGION_GLOBAL = "global";
    /**
     * REGION_CENTER and WRITE_MODE_CENTER come from the same literal in the same class, so the JVM
     * interns them to one String object, and even == between the two constants is true.
     */
    public static final String REGION_CENTER = "center";

    /**
     * Not final, and nothing in this class assigns it, so it stays null unless code elsewhere sets
     * it. Being static, one value is shared by all users of this class within the same class
     * loader.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE;

    /**
     * Loading and initializing this class succeeds because no static initializer throws; failure
     * comes only when an instance is built or a member is called. Every member throws the same
     * unchecked RuntimeException, so no throws clauses are needed and callers aren't forced to
     * catch it. The message names the loader that actually loaded the class, and string
     * concatenation turns a null loader into the text "null" rather than failing.
     */
    public boolean isSingleton() {
        // A method declared to return boolean needs no return statement here, because the throw
        // makes the end of the body unreachable. A caller's if (metadata.isSingleton()) never gets
        // a condition to test.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns ServiceMetadata so calls could chain, but like every setter here it throws before
     * any value is stored.
     */
    public ServiceMetadata setSingleton(boolean singleton) {
        // The parameter is a primitive boolean, so passing a null Boolean unboxes at the call
        // site. That raises NullPointerException before this body runs, and such a caller sees
        // that exception instead of this message.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The super(...) argument is evaluated before ContainerBase's constructor is entered, so that
     * constructor never runs and none of its side effects happen. Putting the throw inside the
     * argument keeps it ahead of the superclass call. The applicationModel parameter is never
     * read.
     */
    public ServiceMetadata(ApplicationModel applicationModel) {
        // This is the only constructor declared, so any subclass constructor must chain to it and
        // fails the same way. A new expression therefore never yields a usable ServiceMetadata
        // reference.
        super(rejectConstruction());
    }

    // Throws before the superclass constructor gets to run.
    private static ApplicationModel rejectConstruction() {
        // Declared to return ApplicationModel only so the call fits as the super(...) argument; it
        // never returns normally.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A caller asking for the attribute map fails before any map exists. This call neither reads
     * nor sets the static ATTRIBUTE_NAMESPACE.
     */
    public AttributeMap getAttributeMap() {
        // The message is built anew by concatenation on each call, and getClassLoader is asked
        // again each time. The text therefore reflects whichever loader defined this class.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Both key and value are typed Object and nothing inspects them. A null key, a repeated key or
     * a value of any type ends in the same exception.
     */
    public void putAttachment(Object key, Object value) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * T is picked from the caller's target type with no class token, so nothing in this signature
     * checks the stored value's type.
     */
    public  <T> T getAttachment(Object key) {
        // The throw comes before any value could be cast to T, so a wrong target type can't
        // surface as ClassCastException here. The caller sees only the RuntimeException.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No list object is created, not even an empty one, so a caller that loops over the registries
     * never reaches its loop body.
     */
    public List<Registry> getRegistries() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list passed in isn't stored or copied, and getRegistries throws as well, so no value can
     * be written here and read back.
     */
    public void setRegistries(List<Registry> registries) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The constructor accepted an ApplicationModel but threw before keeping it, and this getter
     * throws too. The model handed to the constructor can't be recovered through the instance.
     */
    public ApplicationModel getApplicationModel() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The return type is a primitive boolean, so there is no null or default false to fall back
     * on. A caller gets the exception instead of a flag.
     */
    public boolean isRegistryPub() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag isn't recorded, so a later isRegistryPub call can't reflect it. That getter throws
     * independently.
     */
    public void setRegistryPub(boolean registryPub) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No AtomicBoolean is handed out. A caller that would use compareAndSet on the returned flag
     * to run something once gets the exception before any flag exists.
     */
    public AtomicBoolean getBeanInitFlag() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Being synchronized, the method takes this instance's monitor first and releases it when the
     * exception leaves the method.
     */
    @Override
    public synchronized void init() {
        // Because of @Override, code holding this object through a ContainerBase reference
        // dispatches to this body on init() and fails here. It never reaches the superclass
        // version.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The declared result is a list of ServiceURL values, but nothing is built or registered
     * before the exception, so a caller can't use an empty list to mean "nothing exported".
     */
    public List<ServiceURL> export() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Both this and export throw, so no pairing between them holds: calling unexport with or
     * without a prior export gives the same exception.
     */
    public void unexport() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is the synchronous counterpart in name only: it throws at once, just like export, and
     * it doesn't wait on anything.
     */
    public List<ServiceURL> exportSync() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The declared boolean result never arrives, so a caller can't tell success from failure
     * through the return value. Both paths end in the exception.
     */
    public boolean unexportSync() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No InvocationHandler is returned, so a caller that would build a proxy around the result
     * fails before any proxy exists.
     */
    public InvocationHandler refer() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * It throws at once, so it neither blocks nor returns a handler, the same as refer.
     */
    public InvocationHandler referSync() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Like unexport, this gives the same exception whether or not refer was called before.
     */
    public void unrefer() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The consumer model can't be read back through this getter, even after
     * setConsumerServiceModel was called, because that setter also throws.
     */
    public ConsumerServiceModel getConsumerServiceModel() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The argument isn't kept, whether it is null or not.
     */
    public void setConsumerServiceModel(ConsumerServiceModel consumerServiceModel) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The provider model comes from a separate getter from the consumer model. Both throw, so
     * neither side can be read.
     */
    public ProviderServiceModel getProviderServiceModel() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The argument isn't kept, so a null or replaced model changes nothing visible.
     */
    public void setProviderServiceModel(ProviderServiceModel providerServiceModel) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This returns the general InvocationHandler type, while getSyncInvocationHandler below
     * returns a separate SyncInvocationHandler type. Both throw.
     */
    public InvocationHandler getInvocationHandler() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The declared type differs from getInvocationHandler's, so callers that need the synchronous
     * form must call this method. It fails the same way.
     */
    public SyncInvocationHandler getSyncInvocationHandler() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A single Protocol is declared here, while getProtocols returns a list of them. No chain
     * object is built before the throw.
     */
    public Protocol getProtocolFilterChain() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No list is created, so the caller gets neither an empty list nor a null.
     */
    public List<Protocol> getProtocols() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list isn't copied or stored, so later changes the caller makes to its own list can't
     * affect this object.
     */
    public void setProtocols(List<Protocol> protocols) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The exception comes first, so this call creates no executor and starts no threads, and the
     * caller has nothing to shut down afterwards.
     */
    public ScheduledExecutorService getScheduledExecutorService() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is separate from getScheduledExecutorService but declared with the same type. It also
     * throws before any executor exists.
     */
    public ScheduledExecutorService getExportReferExecutorService() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
    /**
     * The return is a primitive boolean, so no null is possible. The exception replaces the value.
     */
    public boolean isEnableTXC() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped by the throw, so isEnableTXC can't observe it later.
     */
    public void setEnableTXC(boolean enableTXC) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The getter is named getMethodAttachInvoke, while its String setter further down is named
     * setMethodAttachInvokeContext. Tooling that pairs properties by name won't treat them as one
     * property.
     */
    public String getMethodAttachInvoke() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The type is a ThreadLocal, so a value held through it is seen only on the thread that set
     * it.
     */
    public ThreadLocal<Serializable> getInvokeContext() {
        // No ThreadLocal instance is handed out, so no per-thread value can be read, set or
        // removed through the result.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The ThreadLocal passed in isn't kept, so values other threads set on it aren't reachable
     * through this object.
     */
    public void setInvokeContext(ThreadLocal<Serializable> invokeContext) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Whatever AsyncallMethod is passed, null included, the method throws without adding it
     * anywhere, so getAsyncallMethod can't find it later.
     */
    public void addAsyncallMethod(AsyncallMethod asyncallMethod) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no default, so a caller that branches on provider
     * versus consumer can't take either branch.
     */
    public boolean isProvider() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The setting is dropped by the throw, so isProvider can't report it later.
     */
    public void setProvider(boolean provider) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The key and value are both Strings and neither is checked. A null value, a null key or a
     * repeated key all end in the same exception.
     */
    public void addProperty(String key, String value) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a primitive int, so there is no null case, and the signature states no unit. The
     * caller receives the exception rather than any number, zero included.
     */
    public int getTimeout() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The exception comes first, so removing a missing key and removing a present key behave the
     * same.
     */
    public void removeProperty(String key) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean, so there is no null or default false.
     */
    public boolean isUsePojoMethod() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped before it could be recorded.
     */
    public void setUsePojoMethod(boolean usePojoMethod) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean. Its setter's parameter is also named TOP, in capitals.
     */
    public boolean isTOP() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The exception comes before the parameter is touched.
     */
    public void setTOP(boolean TOP) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no null case.
     */
    public boolean isNDI() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped by the throw, so isNDI can't report it later.
     */
    public void setNDI(boolean NDI) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * As an inner (non-static) class, each instance needs an enclosing ServiceMetadata, and the
     * only ServiceMetadata constructor always throws. This class's own constructor throws as well.
     */
    public class AsyncallMethod implements Serializable {

        /**
         * The message uses the binary name with '$', the form Class.getName returns for a nested
         * class.
         */
        public AsyncallMethod() {
            // A qualified creation such as outer.new AsyncallMethod() with a null outer reference
            // raises NullPointerException before this body runs. A non-null outer reference
            // reaches this throw.
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Returns the callback as a String, while isCallback below returns a boolean and
         * setCallback takes a String. The same name covers both a value and a check.
         */
        public String getCallback() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Typed Object, so no particular callback interface is required by the signature.
         */
        public Object getCallbackInstance() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Any object, null included, leads to the same exception, and nothing is held for
         * getCallbackInstance to return.
         */
        public void setCallbackInstance(Object callbackInstance) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The enclosing class declares its own isReliableCallback. Inside AsyncallMethod an
         * unqualified call picks this inner method, and the outer one needs
         * ServiceMetadata.this.isReliableCallback().
         */
        public boolean isReliableCallback() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The flag is dropped by the throw.
         */
        public void setReliableCallback(boolean reliableCallback) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Returns a java.lang.reflect.Method, so a caller that would invoke it reflectively fails
         * here before getting a Method.
         */
        public Method getMethod() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The Method passed in isn't kept, so it can't be read back.
         */
        public void setMethod(Method method) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Inside AsyncallMethod, an unqualified getName() resolves to this inner method, not to
         * the outer ServiceMetadata.getName.
         */
        public String getName() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The name isn't stored, so getName can't return it later.
         */
        public void setName(String name) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * This is separate from isReliableCallback in the same class, and neither has a shared
         * field behind it here, because both throw.
         */
        public boolean isReliable() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The result is typed Class<?>, so a caller would still need its own check or cast to get
         * a specific type.
         */
        public Class<?> getReturnType() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The class passed in isn't kept, null or not.
         */
        public void setReturnType(Class<?> returnType) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Returns the type as a String, unlike getReturnType, which returns a Class.
         */
        public String getType() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The text isn't parsed or stored before the exception.
         */
        public void setType(String type) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * This returns an InvokeMode object, while getType returns text. The two aren't derived
         * from one another here, since both throw.
         */
        public InvokeMode getInvokeMode() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The mode passed in isn't kept, so null and non-null values behave the same.
         */
        public void setInvokeMode(InvokeMode invokeMode) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * A boolean check whose setter takes a String, not a boolean. Passing a String to
         * setCallback can't turn this check on, because both throw.
         */
        public boolean isCallback() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The String isn't examined, so null, empty or any other text gives the same exception.
         */
        public void setCallback(String callback) {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * There is no matching setter in this class, and the method throws before any value is
         * computed.
         */
        public boolean isFuture() {
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Throws like the other members, so a log line or string concatenation that includes an
         * instance fails instead of printing it.
         */
        @Override
        public String toString() {
            // String concatenation with a null AsyncallMethod reference prints "null" without
            // calling this method. Only a non-null reference reaches the throw.
            throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata$AsyncallMethod"
                    + " was loaded by " + AsyncallMethod.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }

    /**
     * Looked up by method name alone, so overloads sharing a name can't be told apart through this
     * signature.
     */
    public AsyncallMethod getAsyncallMethod(String methodName) {
        // No lookup takes place, so an unknown name gives the exception rather than a null result.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Typed Object, so the signature places no interface requirement on the handler.
     */
    public Object getCallbackHandler() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The handler isn't stored, so getCallbackHandler can't return it later.
     */
    public void setCallbackHandler(Object callbackHandler) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a String. Nothing is appended or matched here before the exception.
     */
    public String getCallbackMethodSuffix() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The suffix isn't kept, so a null or empty String makes no difference.
     */
    public void setCallbackMethodSuffix(String callbackMethodSuffix) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The style is plain text rather than an enum, so the signature doesn't limit which values are
     * accepted.
     */
    public String getProxyStyle() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The value isn't checked or stored before the exception.
     */
    public void setProxyStyle(String proxyStyle) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No setter by this name exists in this class, and the int result never arrives, so no index,
     * zero included, is produced.
     */
    public int getConnectionIndex() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean, so there is no null or default.
     */
    public boolean isReadyToPublish() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Unlike the other setters here, it is declared to return boolean.
     */
    public boolean setReadyToPublish(boolean readyToPublish) {
        // A caller testing the returned boolean never receives one, so neither branch of such a
        // test runs.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a primitive int, while getCurConsumerMaxPoolSize returns an AtomicInteger. Neither
     * yields a number.
     */
    public int getConsumerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The size isn't checked, so zero or a negative value gives the same exception as a positive
     * one.
     */
    public void setConsumerMaxPoolSize(int consumerMaxPoolSize) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns int, while its setter takes a String, so the types at the two ends differ.
     */
    public int getCorePoolSize() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a String while getCorePoolSize returns int, so callers pass the number as text.
     */
    public void setCorePoolSize(String corePoolSize) {
        // The String isn't parsed, so non-numeric or null text raises no NumberFormatException
        // here. The RuntimeException is thrown before any parsing.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No AtomicInteger is handed out, so a caller that would update a shared counter through it
     * fails before touching one.
     */
    public AtomicInteger getCurConsumerMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns plain text, and nothing is built before the throw.
     */
    public String getDesc() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The description isn't stored, so getDesc can't return it later.
     */
    public void setDesc(String desc) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This instance getter is separate from the constant DEFAULT_GROUP, which can be read with no
     * instance at all.
     */
    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * setGroup and changeGroup both take a group String. Both throw, so neither leaves a group
     * that getGroup could read.
     */
    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns the interface as a Class object, while getInterfaceName returns it as text. Both
     * throw, so neither can be derived from the other here.
     */
    public Class<?> getIfClazz() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The Class passed in isn't kept, null or not.
     */
    public void setIfClazz(Class<?> ifClazz) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns text. No name is taken from getIfClazz, because this throws first.
     */
    public String getInterfaceName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't checked against any class before the exception.
     */
    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns int, while setMaxPoolSize takes a String, as with the core pool size.
     */
    public int getMaxPoolSize() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Same split as the core pool size: a String goes in, while getMaxPoolSize returns int.
     */
    public void setMaxPoolSize(String maxPoolSize) {
        // The String isn't parsed, so no NumberFormatException arises. This exception comes first.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Keyed by method name alone, like getAsyncallMethod.
     */
    public MethodSpecial getMethodSpecial(String methodName) {
        // No lookup runs, so an unknown method name yields the exception, not null.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This outer getName is the one reached from outside. Code inside AsyncallMethod needs
     * ServiceMetadata.this.getName() to call it.
     */
    public String getName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The name isn't stored, so getName can't return it afterwards.
     */
    public void setName(String name) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Looks up a single value by key, while getServiceProperties returns the whole map.
     * addProperty and removeProperty use the same String key type.
     */
    public String getProperty(String name) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No map is created, not even an empty one, so a caller can't iterate over the properties.
     */
    public Map<String, String> getServiceProperties() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Typed Object, so the signature places no requirement on the target's type.
     */
    public Object getTarget() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The target isn't kept, so getTarget can't return it later.
     */
    public void setTarget(Object target) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Pairs by name with getUniqueName. Both throw, so calling this first does nothing for the
     * getter.
     */
    public void initUniqueName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Pairs by name with getUniqueDubboName. Calling this first doesn't change the getter's
     * outcome, since both throw.
     */
    public void initDubboUniqueName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No name is composed before the exception, so there is no result for callers to compare or
     * use as a key.
     */
    public String getUniqueName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is separate from getUniqueName, with its own init method, and it throws the same way.
     */
    public String getUniqueDubboName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This instance getter is separate from DEFAULT_VERSION, which holds "1.0.0" and is readable
     * without an instance.
     */
    public String getVersion() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The version text isn't checked or kept.
     */
    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A separate version from getVersion. Neither can be read here.
     */
    public String getDubboVersion() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't stored, so getDubboVersion can't return it.
     */
    public void setDubboVersion(String dubboVersion) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a method name, so the answer would depend on the name alone, not on the parameter
     * types.
     */
    public boolean isAsyncall(String methodName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No setter by this name exists in this class. The boolean result never arrives, so there is
     * no default false.
     */
    public boolean isDelayedPublish() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The name differs from setSupportAsyncall, which takes an interface name String rather than a
     * boolean.
     */
    public boolean isSupportAsyn() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is the instance form, unlike the static constant DEFAULT_GROUP, which needs no
     * instance.
     */
    public String getDefaultGroup() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The group text isn't stored, so getDefaultGroup can't return it.
     */
    public void setDefaultGroup(String defaultGroup) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The loader returned here would be separate from the one named in the exception message, but
     * the method throws before returning any loader.
     */
    public ClassLoader getServicePojoClassLoader() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public Collection<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes an array, while getMethodSpecials returns a Collection.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        // The array isn't copied, so later changes to it by the caller have no effect here.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes an interface name String rather than a flag, and throws before reading it.
     */
    public void setSupportAsyncall(String ifaceName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Typed Object, so the signature names no invoker interface.
     */
    public Object getCallbackInvoker() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The invoker isn't kept, null or not.
     */
    public void setCallbackInvoker(Object callbackInvoker) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns an EnumConfigStyle constant, while setConfigStyle takes text.
     */
    public EnumConfigStyle getConfigStyle() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a String, while getConfigStyle returns an EnumConfigStyle.
     */
    public void setConfigStyle(String configStyle) {
        // No conversion from String to EnumConfigStyle runs, so an unknown name can't fail with
        // IllegalArgumentException here. The RuntimeException is thrown instead.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Nothing is formatted, so there's no text to log or compare.
     */
    public String toAsyncallMethodString() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Throws, so anything that prints this object, such as a log line, a debugger view or string
     * concatenation, raises the exception too.
     */
    @Override
    public String toString() {
        // Overriding toString replaces Object's class-name-and-hash form. Only a non-null
        // reference reaches this throw, because String.valueOf(null) gives "null".
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a primitive int. getConnectionIndex is a separate getter with no setter.
     */
    public int getConnectionNum() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The count isn't checked, so zero or a negative value gives the same exception.
     */
    public void setConnectionNum(int connectionNum) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The value is plain text, so the signature doesn't limit which values are accepted.
     */
    public String getGeneric() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't stored.
     */
    public void setGeneric(String generic) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A single String, separate from the list that getIncludeFilters returns.
     */
    public String getFilter() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't split or checked before the exception.
     */
    public void setFilter(String filter) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no null case.
     */
    public boolean isSupportEcho() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped, so isSupportEcho can't report it.
     */
    public void setSupportEcho(boolean supportEcho) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a single value, while getRetries is read per method name.
     */
    public void setRetries(int retries) {
        // The value isn't checked, so a negative count gives the same exception as a positive one.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a method name, so any per-method answer would depend on the name alone, not on
     * overloads.
     */
    public int getRetries(String methodName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns text that may be compared with WRITE_MODE_UNIT or WRITE_MODE_CENTER, but no value is
     * produced here.
     */
    public String getWriteMode() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Any String, including one equal to neither write-mode constant, gives the same exception.
     */
    public void setWriteMode(String writeMode) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a primitive int, so no null case exists.
     */
    public int getRoute() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The route number isn't checked, so zero and negatives behave like any other value.
     */
    public void setRoute(int route) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A boolean getter with a get prefix rather than is. Property tools that expect is for
     * booleans may not pair it with setRouteCheck.
     */
    public boolean getRouteCheck() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped, so getRouteCheck can't report it.
     */
    public void setRouteCheck(boolean routeCheck) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The key text is never returned, so nothing about it can be read through this object.
     */
    public String getSecureKey() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The value passed in isn't kept by this object, so no copy of it is held here.
     */
    public void setSecureKey(String secureKey) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No list is created, so a caller can't iterate over the addresses.
     */
    public List<String> getConfigserverCenter() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list isn't copied or stored.
     */
    public void setConfigserverCenter(List<String> configserverCenter) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns a primitive long, and the signature states no time unit.
     */
    public long getMaxWaitTimeForCsAddress() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Zero, negative or very large values give the same exception. No arithmetic happens here.
     */
    public void setMaxWaitTimeForCsAddress(long maxWaitTimeForCsAddress) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * A CountDownLatch counts down once and can't be reset after it reaches zero.
     */
    public CountDownLatch getCsAddressCountDownLatch() {
        // No latch is returned, so a caller that would await() on it fails here instead of
        // blocking.
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a method name. It is separate from the isCallback check on AsyncallMethod.
     */
    public boolean isCallBackMethod(String methodName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a method name. It is separate from isFuture on AsyncallMethod, which takes no
     * argument.
     */
    public boolean isFutureMethod(String methodName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no default.
     */
    public boolean isBroadcast() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped, so isBroadcast can't report it.
     */
    public void setBroadcast(boolean broadcast) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The setter is declared before its getter. The flag isn't kept.
     */
    public void setSupportSite(boolean supportSite) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean, so no null case exists.
     */
    public boolean isSupportSite() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No default false is returned, only the exception.
     */
    public boolean isSupportMachineGroup() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped, so isSupportMachineGroup can't report it.
     */
    public void setSupportMachineGroup(boolean supportMachineGroup) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes a method name, unlike isExistReliableCall, which checks without one.
     */
    public boolean isReliableMethod(String methodName) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes no argument, so it would answer for the object as a whole rather than for one method.
     */
    public boolean isExistReliableCall() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * From outside the object this outer method is the one called. Inside AsyncallMethod the inner
     * isReliableCallback hides it.
     */
    public boolean isReliableCallback() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns plain text, so the signature doesn't limit which values are accepted.
     */
    public String getConsistent() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't stored.
     */
    public void setConsistent(String consistent) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Takes the same String type as setGroup. Neither records a group, so isGroupChanged has
     * nothing to report.
     */
    public void changeGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The exception comes first, so calling this without a prior changeGroup gives the same result
     * as calling it after one.
     */
    public void recoverGroupFlag() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no default false.
     */
    public boolean isGroupChanged() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Pairs in name only with getMethodAttachInvoke, and the text isn't kept.
     */
    public void setMethodAttachInvokeContext(String methodAttachInvokeContext) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list isn't copied, so later changes to it by the caller don't reach this object.
     */
    public void setIncludeFilters(List<String> includeFilters) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No list, empty or otherwise, is created before the exception.
     */
    public List<String> getIncludeFilters() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean with no null case.
     */
    public boolean isEnableRRLoadbalancer() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped, so isEnableRRLoadbalancer can't report it.
     */
    public void setEnableRRLoadbalancer(boolean enableRRLoadbalancer) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No Executor is returned, so a caller can't submit tasks through the result.
     */
    public Executor getExecutor() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The executor isn't kept, so it isn't used or shut down by this object.
     */
    public void setExecutor(Executor executor) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Keyed by String method name, so overloads sharing a name would share one entry. No map is
     * created here.
     */
    public Map<String, Executor> getMethodExecutor() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The map isn't copied or stored.
     */
    public void setMethodExecutor(Map<String, Executor> methodExecutor) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean, so there is no default.
     */
    public boolean isDubboApiUsed() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The flag is dropped before it could be recorded.
     */
    public void setDubboApiUsed(boolean dubboApiUsed) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Any text, including one that matches none of REGION_LOCAL, REGION_GLOBAL or REGION_CENTER,
     * gives the same exception.
     */
    public void setRegion(String region) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No region string is returned, so comparisons against the region constants can't run on a
     * result.
     */
    public String getRegion() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The parameter is named includeRouter in the singular but holds a list. The list isn't
     * stored.
     */
    public void setIncludeRouters(List<String> includeRouter) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No list is created before the exception.
     */
    public List<String> getIncludeRouters() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The parameter is named authLevel but is a boolean, so it carries only on or off. The value
     * isn't kept.
     */
    public void setNeedAuth(boolean authLevel) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The result is a primitive boolean, so there is no null case.
     */
    public boolean isNeedAuth() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No QosConfig object is returned or created.
     */
    public QosConfig getQosConfig() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The config passed in isn't kept, null or not.
     */
    public void setQosConfig(QosConfig qosConfig) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The elements are typed ServiceURL, the same element type export declares. Neither method
     * produces a list.
     */
    public List<ServiceURL> getUserServiceURLs() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The list isn't copied or stored.
     */
    public void setUserServiceURLs(List<ServiceURL> userServiceURLs) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Returns plain text, so the signature doesn't limit which values are accepted.
     */
    public String getUnitType() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The text isn't checked or kept.
     */
    public void setUnitType(String unitType) {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The return type is written fully qualified, so no import line is needed for it. No config is
     * returned.
     */
    public com.taobao.hsf.tls.TlsConfig getTlsConfig() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Only a getter exists for this name, and no text is returned. APPLICATION_NAME_KEY, "APP", is
     * a separate constant readable without an instance.
     */
    public String getProviderAppName() {
        throw new RuntimeException("com.taobao.hsf.model.metadata.ServiceMetadata"
                + " was loaded by " + ServiceMetadata.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}
