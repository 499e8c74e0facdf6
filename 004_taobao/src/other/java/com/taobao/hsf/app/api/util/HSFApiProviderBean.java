/*
 * Exposes a provider bean's full public API of constructor, configuration setters, lifecycle calls
 * and getters, but none of it has any behavior: the constructor and each method body consist of
 * one statement that throws a RuntimeException. The exception message is built the same way in
 * every member, from this class's name, the class loader that defined it, and text saying another
 * container must load it instead. Because the constructor itself throws, ordinary construction
 * never produces an instance, so the instance methods exist only as signatures that let
 * referencing code compile. No fields are shared and no call order matters. The one member that
 * yields a usable value is the string constant.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declares no instance fields, so nothing passed to a setter is kept and later calls cannot
 * observe earlier ones. Each member fails on entry the same way whether it is called first, last
 * or repeatedly, and because the throw is always the first statement, no object is ever left
 * half-configured for a caller to clean up.
 */
public class HSFApiProviderBean {
    /**
     * A static final String initialised from a literal is a compile-time constant, so javac copies
     * its value into every class that reads it. Reading it therefore never runs the constructor or
     * any method below and never triggers their exception.
     */
    public static final String HSF_SERIALIZER_KEY="hsf.serializer";

    /**
     * Throws before an object can be returned, so `new HSFApiProviderBean()` never completes. A
     * subclass constructor must call this one through super() and fails the same way, which keeps
     * every instance method below out of reach through ordinary construction.
     */
    public HSFApiProviderBean() {
        // getClassLoader() runs while the message is built, so the text reports whichever loader
        // actually defined this class. If that is the bootstrap loader the call returns null and
        // StringBuilder.append writes "null" in its place. For example, a class defined by the
        // application loader produces the class name, then " was loaded by ", then that loader's
        // toString().
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declares the checked Exception but throws an unchecked RuntimeException. Since
     * RuntimeException is a subclass of Exception, a caller's catch (Exception e) around init()
     * will catch it and may silently swallow the loader message unless the handler logs or
     * rethrows it.
     */
    public void init()
            throws Exception
    {
        // Nothing runs before this throw, so no partial initialisation side effects remain when
        // the exception propagates to the caller.
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Like init, the throws clause invites callers to wrap the call in a catch of Exception, and
     * such a handler receives this RuntimeException. No separate path exists here that skips
     * publication, because nothing is done at all.
     */
    public void initWithoutPub()
            throws Exception
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The list is never copied, iterated or null-checked. A null, empty or later-modified list
     * therefore makes no difference, because the call throws before the argument is touched.
     */
    public void setRegistries(List<Registry> registries)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * As with the registries setter, the protocol list is ignored entirely, including when it is
     * null, so setting protocols and registries in either order ends at the first call.
     */
    public void setProtocols(List<Protocol> protocols)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Throws without any registration step, so there is never registered state for unregister to
     * reverse.
     */
    public void register()
    {
        // A new StringBuilder and message string are created on every call. The exception's stack
        // trace starts at this method and so shows the caller's call site directly.
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The int is not range-checked. Zero, a negative value or Integer.MAX_VALUE all end in the
     * same RuntimeException rather than any validation error.
     */
    public void setClientIdleTimeout(int clientIdleTimeout)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No timeout is stored, so no later call or getter can reflect the value passed here.
     */
    public void setClientTimeout(int clientTimeout)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The connect timeout is discarded before any use. Any relation to the other timeouts, such as
     * one being smaller than another, is never compared.
     */
    public void setConnectTimeout(int connectTimeout)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The pool size arrives as a String but is never parsed, so a non-numeric value such as "abc"
     * raises no NumberFormatException. The RuntimeException carrying the loader message is the
     * only failure a caller sees.
     */
    public void setCorePoolSize(String corePoolSize)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The string is not interpreted, so no value passed here delays, enables or schedules
     * anything.
     */
    public void setDelayedPublish(String delayedPublish)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * As with the core size, the String is never parsed, and no check compares it with the core
     * size, for example requiring max to be at least core.
     */
    public void setMaxPoolSize(String maxPoolSize)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The array is not read. A null array, an empty array or one holding null elements all lead to
     * the same exception.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The method name is never looked up on any interface, so a name that matches no method is not
     * reported separately.
     */
    public void setMethodToInjectConsumerIp(String methodToInjectConsumerIp)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * As with the previous setter, the name is neither resolved nor validated, and nothing is
     * hooked to trigger publication.
     */
    public void setMethodToTriggerPublish(String methodToTriggerPublish)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The map of Properties is not iterated, so none of its keys or nested property values are
     * examined, and a null map behaves like any other.
     */
    public void setRPCProtocols(Map<String, Properties> rpcProtocols)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Neither the serializer key constant above nor the argument is read here. The call throws
     * before any serializer could be chosen.
     */
    public void setSerializeType(String serializeType)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Behaves like setSerializeType. Because neither setter keeps a value, no precedence between a
     * preferred and a plain serializer type exists.
     */
    public void setPreferSerializeType(String preferSerializeType)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The description is discarded; a null or empty string gives the same result as any other
     * text.
     */
    public void setServiceDesc(String serviceDesc)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The group string is not validated or stored, so no grouping rule is applied to later calls.
     */
    public void setServiceGroup(String serviceGroup)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The interface name is not resolved to a class, so a misspelled or unknown name does not
     * cause ClassNotFoundException. Only the loader message is thrown.
     */
    public void setServiceInterface(String serviceInterface)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The Class object is never compared with a name given to setServiceInterface, so conflicting
     * values cause no mismatch error. Whichever setter runs first throws.
     */
    public void setServiceInterfaceClass(Class<?> serviceInterfaceClass)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The name is neither stored nor combined with version or group, so no service key is ever
     * formed.
     */
    public void setServiceName(String serviceName)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The version string is not parsed or compared, so any format, including null, ends the same
     * way.
     */
    public void setServiceVersion(String serviceVersion)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The argument is ignored, like every other version setter in this class.
     */
    public void setServiceDubboVersion(String serviceDubboVersion)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The switch value is kept as an uninterpreted String; no text such as "true" is converted to
     * a boolean.
     */
    public void setStableSwitch(String stableSwitch)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * As with the stable switch, the String is never converted, so no asynchronous call support is
     * switched on or off.
     */
    public void setSupportAsynCall(String supportAsynCall)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The target is not checked against the service interface and no reference to it is kept, so
     * this class never holds it alive.
     */
    public void setTarget(Object target)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No configuration style is selected, and no later call could branch on one because nothing is
     * stored.
     */
    public void setConfigStyle(String configStyle)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Throws whether or not register was called before, since there is no registered state to look
     * up or remove.
     */
    public void unregister()
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declared to return ServiceMetadata, yet it never returns. The compiler accepts the missing
     * return because the body cannot complete normally, so callers never receive null from it
     * either.
     */
    public ServiceMetadata getMetadata()
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No AtomicBoolean is ever created or returned, so callers cannot poll an initialised flag;
     * the call itself throws.
     */
    public AtomicBoolean getInited()
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No configuration is inspected, so even a fully set up object would fail identically. The
     * message concerns the class loader, not any missing setting.
     */
    public void checkConfig() {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Throws without publishing, and getPublished cannot report a result either, so no call
     * sequence observes a published state.
     */
    public void publish() {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The mode string is never matched against known values, so unknown text is not rejected with
     * its own error.
     */
    public void setWriteMode(String writeMode)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The route int is neither range-checked nor stored; negative values behave like positive
     * ones.
     */
    public void setRoute(int route)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * True and false lead to the same exception, so toggling the check has no observable effect.
     */
    public void setRouteCheck(boolean routeCheck)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The list of strings is not read, so an empty list, a null list or duplicate entries are
     * never detected.
     */
    public void setConfigserverCenter(List<String> configserverCenter)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Both boolean values end in the same RuntimeException; the flag is never stored.
     */
    public void setEnableTXC(boolean enableTXC)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declares Exception but throws an unchecked RuntimeException. None of the members here ever
     * starts a server, so there is nothing for this call to stop.
     */
    public void shutdownHSFServer()
    throws Exception
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The flag string is not converted or stored, so it influences no later call.
     */
    public void setSyncFlag(String syncFlag)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The filter list is not iterated, so null entries or an empty list cause no separate error.
     */
    public void setIncludeFilters(List<String> includeFilters)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The invoke type text is not matched against any known set of types, so an unknown value is
     * not reported apart from the loader message.
     */
    public void setInvokeType(String invokeType)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The tenant identifier is discarded without validation; null and empty strings behave like
     * any other.
     */
    public void setTenantID(String tenantID)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * As with the tenant identifier, the environment identifier is neither checked nor stored.
     */
    public void setEnvID(String envID)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The single filter string is unrelated to setIncludeFilters here, because neither setter
     * keeps its argument.
     */
    public void setFilter(String filter)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Both boolean values give the same outcome; the flag never reaches any other member.
     */
    public void setDubboApiUsed(boolean dubboApiUsed)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declared to return a String but never returns, so callers get neither a region nor null, and
     * a value given to setRegion can never be read back.
     */
    public String getRegion()
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The region is not stored, which is why getRegion above has nothing to report.
     */
    public void setRegion(String region)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The authentication flag is ignored, so true does not enable any check before the exception.
     */
    public void setNeedAuth(boolean needAuth)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The executor is neither stored nor used, so tasks are never submitted to it, and it is never
     * shut down by this class.
     */
    public void setExecutor(Executor executor)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The per-method executor map is not iterated, so method names with no match and null executor
     * values go unnoticed.
     */
    public void setMethodExecutor(Map<String, Executor> methodExecutor)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The unit type string is discarded without interpretation, and a null value behaves like any
     * other.
     */
    public void setUnitType(String unitType)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Like getInited, it never returns an AtomicBoolean, so no caller can wait on or poll a
     * published flag.
     */
    public AtomicBoolean getPublished()
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The QosConfig object is not read or retained; a null argument throws the same
     * RuntimeException as a populated one.
     */
    public void setQosConfig(QosConfig qosConfig)
    {
        throw new RuntimeException(new StringBuilder().append(HSFApiProviderBean.class.getName())
            .append(" was loaded by ").append(HSFApiProviderBean.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
