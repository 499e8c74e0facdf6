/*
 * Models one remote invocation, with accessors for request data, routing targets, serialization,
 * attributes and client- and server-side context, but every constructor and every method here
 * throws a RuntimeException instead of doing that work. This includes the constructors and methods
 * of the two nested context classes. The message is built from the class's binary name and its
 * class loader, and says the class must be loaded by the container named in the message. Because
 * the constructors throw, no instance ever finishes construction, so no instance method can
 * actually be reached. Only the three static fields can be used, and loading the class does not
 * throw, because it has no static initializer.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.cluster.RouterSnapshotTreeNode;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * No instance can be created. Both constructors throw before they return, and any subclass
 * constructor must chain to one of them, so it throws as well. Code compiled against this type
 * links normally and fails only at the first construction or call.
 */
public class Invocation {

    /**
     * Static and not final, with no initializer, so by Java's default rules it reads as null until
     * something assigns it. Reading it never triggers the exception that every constructor and
     * method below throws.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE;
    /**
     * Like the namespace field, this is a mutable static that is null by default. Unlike every
     * method of this class, it can be read without an instance.
     */
    public static AttributeKey STREAM_KEY;
    /**
     * The name is used as spelled. Like the other two keys it is an unassigned static that
     * defaults to null, so comparing a key against it before assignment compares against null.
     */
    public static AttributeKey IS_MTOP_HTTP_REQUET_KEY;
    /**
     * Throws before the request argument is read, so a null request and a real one fail the same
     * way. For example, the message starts with "com.taobao.hsf.invocation.Invocation was loaded
     * by " and then the loader's toString text. If the bootstrap loader defined the class, that
     * text is "null", because Class.getClassLoader returns null then and string concatenation
     * renders it as "null".
     */
    public Invocation(HSFRequest request) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-argument form throws the same message. No constructor path yields a usable object, so
     * any attempt to construct one fails at the call site with an unchecked exception.
     */
    public Invocation() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return an Executor but ends only by throwing, which Java accepts because a throw
     * statement ends the method abruptly. Callers never receive null or a default executor.
     */
    public Executor getExecutor() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The executor argument is never read or stored. Even if construction could succeed, a later
     * getExecutor call could not observe it.
     */
    public void setExecutor(Executor executor) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Never returns a model. The message is rebuilt on each call, so getClassLoader is queried at
     * throw time rather than cached.
     */
    public ApplicationModel getApplicationModel() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores its argument, null included, and throws the same exception as every other member.
     */
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even this primitive boolean query gives no default false. The caller gets the
     * RuntimeException, so code that branches on server side versus client side cannot continue
     * past this call.
     */
    public boolean isServerSide() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Passing true and passing false throw identically. The flag is not recorded anywhere.
     */
    public void setServerSide(boolean serverSide) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no value, not even null. The InvokeMode type appears only in the signature.
     */
    public InvokeMode getInvokeType() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is discarded before any check, so a null mode is not told apart from any other.
     */
    public void setInvokeType(InvokeMode invokeType) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No clock is read. The long return type is satisfied only by the abrupt throw, so no zero
     * default can leak out to timing code.
     */
    public long getStartTime() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields a context object. Code that chains calls on the result fails at this call
     * rather than with a NullPointerException further along.
     */
    public InvokerContext getInvokerContext() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The request passed to the one-argument constructor is never kept, so this getter has nothing
     * to return and throws like the rest.
     */
    public HSFRequest getHsfRequest() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No address string is produced, empty or otherwise.
     */
    public String getPeerIP() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The peer address is neither validated nor stored. Any string, including null, leads to the
     * same exception.
     */
    public void setPeerIP(String peerIP) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Java picks this overload at compile time when the key's static type is AttributeKey. For
     * example, put(STREAM_KEY, v) binds here, while put((Object) STREAM_KEY, v) binds to the
     * Object-keyed put. Both throw the same exception, so the choice changes nothing at run time.
     */
    public Object put(AttributeKey key, Object value) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute lookup happens. A missing key and a present key both end in the exception,
     * never in a null result.
     */
    public Object get(AttributeKey key) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is removed and no previous value is returned. The call changes no state before
     * throwing.
     */
    public Object remove(AttributeKey key) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No map, empty or otherwise, is returned, so attributes cannot be iterated or changed through
     * it.
     */
    public Map<Object, Object> getAttributes() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Receives keys whose static type is not AttributeKey, for example a String. The value is
     * ignored and the exception is thrown.
     */
    public Object put(Object key, Object value) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This Object-keyed lookup does not fall back to the AttributeKey overload; it just throws.
     */
    public Object get(Object key) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same outcome as remove with an AttributeKey: no removal, no return value, an unchecked
     * exception.
     */
    public Object remove(Object key) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is not added to any list. Nothing passed here could later appear in the result
     * of getContextAwares.
     */
    public void addContextAware(AbstractContextAwareRPCCallback.ContextAware contextAware) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No list is built or returned, so there is no order of registered entries to rely on.
     */
    public List<AbstractContextAwareRPCCallback.ContextAware> getContextAwares() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No signature string is computed from the method name, the argument types or anything else.
     * The call throws at once.
     */
    public String generateInvocationSignature() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Yields no list of futures. Code that waits on broadcast results fails here, before any
     * future is awaited.
     */
    public List<ListenableFuture<RPCResult>> getBroadcastFutures() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list argument is not kept. Later changes to it have no link to this object.
     */
    public void setBroadcastFutures(List<ListenableFuture<RPCResult>> broadcastFutures) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No router snapshot node is returned, so the routing state cannot be inspected through this
     * call.
     */
    public RouterSnapshotTreeNode getRouterState() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The node is discarded. A null node is not rejected separately; it meets the same exception.
     */
    public void setRouterState(RouterSnapshotTreeNode node) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No address list is returned, so a broadcast caller cannot count its targets, not even as
     * zero.
     */
    public List<ServiceURL> getBroadcastAddressList() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The addresses are not stored. Duplicate entries and an empty list are not checked, since the
     * list is never read.
     */
    public void setBroadcastAddressList(List<ServiceURL> broadcastAddressList) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no target address. A caller expecting null when no target was chosen gets the
     * exception instead.
     */
    public ServiceURL getTargetAddress() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The target address argument is ignored and the method throws.
     */
    public void setTargetAddress(ServiceURL targetAddress) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has a byte return type, but no serialization code is ever returned, so no value can be
     * mistaken for a default of zero.
     */
    public byte getSerializeType() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The byte argument is not inspected. Every value from -128 to 127 produces the same
     * exception.
     */
    public void setSerializeType(byte b) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No unique service name is produced or looked up.
     */
    public String getTargetServiceUniqueName() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The name argument is not stored, so nothing set here could be read back through the getter
     * above.
     */
    public void setTargetServiceUniqueName(String serviceName) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method signature is neither composed nor looked up before the throw.
     */
    public String getMethodSignature() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No argument array is returned to the caller.
     */
    public Object[] getMethodArgs() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array reference is not kept, so later writes to its elements are not seen here.
     */
    public void setMethodArgs(Object[] methodArgs) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Although named like a setter, it takes a key and a value. Neither is put into any map, and a
     * null key is treated like any other.
     */
    public void setRequestProps(String key, Object value) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No argument-type signatures are returned.
     */
    public String[] getMethodArgSigs() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array is ignored. Its length is never compared with the argument array from
     * getMethodArgs.
     */
    public void setMethodArgSigs(String[] methodArgSigs) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no method name.
     */
    public String getMethodName() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name argument is dropped and the call throws.
     */
    public void setMethodName(String methodName) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A missing key gives no null result, because the lookup itself never happens.
     */
    public Object getRequestProp(String key) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * No local address string is returned.
     */
    public String getLocalAddr() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * The local address is not recorded; the body consists only of the throw.
     */
    public void setLocalAddr(String localAddr) {

        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No entries from the map are merged or replaced, and a null map is not treated differently
     * from a full one.
     */
    public void refreshRequestProp(Map<String, Object> props) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No parameter classes are resolved or returned.
     */
    public Class<?>[] getParameterClasses() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class array is ignored, so its length and contents are never checked against the
     * argument signatures.
     */
    public void setParameterClasses(Class<?>[] parameterClasses) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Gives no default false for this flag. The exception replaces any answer.
     */
    public boolean isNeedReliableCallback() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean argument is discarded; both values throw the same way.
     */
    public void setNeedReliableCallback(boolean needReliableCallback) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No return class is resolved or returned.
     */
    public Class<?> getReturnClass() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The class argument is ignored, null included.
     */
    public void setReturnClass(Class<?> returnClass) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No property map is returned, so callers cannot read or change request properties through it.
     */
    public Map<String, Object> getRequestProps() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No method key is built from the name, the signatures or anything else.
     */
    public String getMethodKey() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No byte array is returned, not even an empty one.
     */
    public byte[] getInvokeContext() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The context bytes are not kept, and the array is never read.
     */
    public void setInvokeContext(byte[] invokeContext) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No response status is returned, so code that inspects the outcome of a call fails here.
     */
    public ResponseStatus getResponseStatus() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The status argument is ignored and the method throws.
     */
    public void setResponseStatus(ResponseStatus responseStatus) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No invocation type is returned.
     */
    public InvocationType getInvocationType() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type argument is discarded before any check.
     */
    public void setInvocationType(InvocationType invocationType) {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getting the client context throws here, and constructing a ClientInvocationContext directly
     * also throws, so neither path produces one.
     */
    public ClientInvocationContext getClientInvocationContext() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As on the client side, neither this getter nor the nested class's constructor can produce a
     * server context.
     */
    public ServerInvocationContext getServerInvocationContext() {
        throw new RuntimeException(
                Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }




    /**
     * Static nested class, so it needs no enclosing Invocation instance. Its messages use its own
     * binary name, "com.taobao.hsf.invocation.Invocation$ClientInvocationContext", where the
     * dollar sign marks the nesting.
     */
    public static class ClientInvocationContext {

        /**
         * Only constructor, and it throws, so no client context object ever exists and the
         * instance methods below cannot run.
         */
        public ClientInvocationContext() {
            throw new RuntimeException(
                    ClientInvocationContext.class.getName() + " was loaded by " + ClientInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * No consumer method model is returned.
         */
        public ConsumerMethodModel getMethodModel() {
            throw new RuntimeException(
                    ClientInvocationContext.class.getName() + " was loaded by " + ClientInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The model argument is not stored.
         */
        public void setMethodModel(ConsumerMethodModel methodModel) {
            throw new RuntimeException(
                    ClientInvocationContext.class.getName() + " was loaded by " + ClientInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Returns no consistency flag, not even false; the exception takes its place.
         */
        public boolean isConsistentEnable() {
            throw new RuntimeException(
                    ClientInvocationContext.class.getName() + " was loaded by " + ClientInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Server-side counterpart of the client context, also static nested. Its messages name
     * "com.taobao.hsf.invocation.Invocation$ServerInvocationContext".
     */
    public static class ServerInvocationContext {

        /**
         * Only constructor, and it throws, so nothing can construct a server context.
         */
        public ServerInvocationContext() {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * No provider service model is returned.
         */
        public ProviderServiceModel getServiceModel() {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The service model argument is ignored.
         */
        public void setServiceModel(ProviderServiceModel serviceModel) {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The return type differs from the client context's getMethodModel, but the method behaves
         * the same: it throws.
         */
        public ProviderMethodModel getMethodModel() {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The provider method model argument is discarded.
         */
        public void setMethodModel(ProviderMethodModel methodModel) {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * No service metadata is returned, empty or otherwise.
         */
        public ServiceMetadata getMetadata() {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The metadata argument is not kept, and the method throws like every other member of this
         * file.
         */
        public void setMetadata(ServiceMetadata metadata) {
            throw new RuntimeException(
                    ServerInvocationContext.class.getName() + " was loaded by " + ServerInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }
}
