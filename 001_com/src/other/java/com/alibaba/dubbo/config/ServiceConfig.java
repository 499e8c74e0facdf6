/*
 * Service configuration type, generic in a reference type T, in which every constructor and method
 * declared here throws a RuntimeException instead of doing any work. Any attempt to build or use
 * an instance therefore fails at its first call. The message names the class and the class loader
 * that loaded it, which tells the reader which loader supplied this copy of the class. No state is
 * kept between calls, since neither constructor ever finishes. Only the two string constants at
 * the end can be read without failing, and as compile-time constants they are copied into the code
 * that reads them.
 */
package com.alibaba.dubbo.config;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.config.annotation.Service;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;

import java.util.List;

/**
 * Extends AbstractServiceConfig, whose constructor runs through super() before the throw in either
 * constructor below, so whatever that constructor does still happens before the failure.
 */
public class ServiceConfig<T> extends AbstractServiceConfig {
    /**
     * Stays at its default null, because both constructors throw before any assignment could run.
     */
    protected HSFApiProviderBean hsf2ProviderBean;

    /**
     * No-argument constructor: super() completes, then the throw follows unconditionally, so new
     * ServiceConfig<>() always ends in the RuntimeException and never yields an object.
     */
    public ServiceConfig() {
        super();
        if (true) {
            // String concatenation turns the loader into text through String.valueOf, so if
            // getClassLoader returns null (the bootstrap loader) the message reads "was loaded by
            // null" rather than failing.
            throw new RuntimeException(
                    "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                            + ServiceConfig.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Constructor taking a Service annotation; the argument is never looked at, so a null one
     * behaves the same, and the body throws right after super() returns.
     */
    public ServiceConfig(Service service) {
        super();
        if (true) {
            throw new RuntimeException(
                    "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                            + ServiceConfig.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Declared to return a single URL but never returns one; every caller reaches the
     * RuntimeException before any value exists.
     */
    public URL toUrl() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list form fails the same way, so callers get neither a list nor an empty list, and there
     * is nothing to iterate.
     */
    public List<URL> toUrls() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither true nor false comes back; this status check throws just like the methods that do
     * work, so callers need the same exception handling around it.
     */
    public boolean isExported() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as isExported: no boolean is produced, only the RuntimeException.
     */
    public boolean isUnexported() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * synchronized takes the instance lock before the throw and releases it as the exception
     * leaves, so concurrent callers on one instance fail one at a time.
     */
    public synchronized void export() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Protected and synchronized, so a subclass could override it, yet any subclass constructor
     * must call one of the constructors above, which throw, so no such subclass can be
     * instantiated either.
     */
    protected synchronized void doInitAll() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the same lock and fails the same way as export; no call order between export,
     * doInitAll and doExport matters, because each fails on its own.
     */
    protected synchronized void doExport() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No interface name is returned; reading it throws.
     */
    public String getInterface() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Chosen at compile time for a String argument; a bare null literal matches both this and the
     * Class overload, so such a call does not compile without a cast.
     */
    public void setInterface(String interfaceName) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Class overload; whatever class is passed, including null after a cast, the method throws, so
     * no interface is recorded.
     */
    public void setInterface(Class<?> interfaceClass) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Typed as T so callers need no cast, yet no reference is ever returned.
     */
    public T getRef() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts any T, null included, and throws before storing it.
     */
    public void setRef(T ref) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the path throws; no value is computed.
     */
    public String getPath() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given path, null or not, is dropped when the method throws.
     */
    public void setPath(String path) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the site throws before any value exists.
     */
    public String getSite() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any site string, empty or null, leads to the same throw.
     */
    public void setSite(String site) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list of MethodConfig comes back, not even an empty one.
     */
    public List<MethodConfig> getMethods() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The wildcard lets callers pass a List of any MethodConfig subtype without a cast; the list
     * is never read, since the body throws.
     */
    public void setMethods(List<? extends MethodConfig> methods) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ProviderConfig is returned; the call throws.
     */
    public ProviderConfig getProvider() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given ProviderConfig is not kept; the call throws.
     */
    public void setProvider(ProviderConfig provider) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The exported URLs cannot be read; the call throws instead of returning a list, so a caller
     * cannot test for emptiness.
     */
    public List<URL> getExportedUrls() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Plural form of getProvider; it throws the same way and returns no list.
     */
    public List<ProviderConfig> getProviders() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The passed list is neither copied nor kept; the call throws.
     */
    public void setProviders(List<ProviderConfig> providers) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * synchronized like export; it takes the lock, throws, and releases the lock, so nothing is
     * undone because nothing was ever exported.
     */
    public synchronized void unexport() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the write mode throws; no default string is offered.
     */
    public String getWriteMode() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The mode string is dropped when the body throws.
     */
    public void setWriteMode(String writeMode) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as a primitive int, so there is not even a default 0 to fall back on; the call
     * throws.
     */
    public int getRoute() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any int, zero or negative included, meets the same throw.
     */
    public void setRoute(int route) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the generic setting throws before any value exists.
     */
    public String getGeneric() {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The value is dropped when the body throws.
     */
    public void setGeneric(String generic) {
        throw new RuntimeException(
                "com.alibaba.dubbo.config.ServiceConfig was loaded by "
                        + ServiceConfig.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Compile-time constant: code that reads it gets the literal copied in when compiled, so
     * reading it neither initializes this class nor reaches any of the throws above.
     */
    public static final String DEFAULT_VERSION_KEY = "_dubbo_default_version";
    /**
     * Same rule as the version key; a change to either string reaches other classes only after
     * they are recompiled, since they hold copies.
     */
    public static final String DEFAULT_GROUP_KEY = "_dubbo_default_group";
}
