/*
 * Wraps a lower-level invocation object as a context for request data, user attributes and request
 * properties, but its only constructor and every accessor and mutator throw a RuntimeException
 * whose message gives the class name, its class loader and the container that should load it.
 * Because construction itself throws, an instance cannot be made here, also not through a
 * subclass, whose constructor has to call this one. Each method repeats the same throw, so any
 * path that reaches it fails the same way before it reads or changes anything. No fields exist, so
 * nothing is shared between calls.
 */
package com.taobao.hsf;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Map;

/**
 * <p>hsf代码运行过程中传递的上下文对象
 * <p>用于在运行逻辑中将请求相关对象以及用户自定义参数，传递到日志打印、报文传输中
 */
public class Invocation {
    /**
     * The wrapped invocation is never stored; the throw comes first, and because this is the only
     * constructor it also stops any subclass, whose constructor has to call it.
     */
    public Invocation(com.taobao.hsf.invocation.Invocation invocation) {
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the invocation
     */
    public com.taobao.hsf.invocation.Invocation getInvocation() {
        // No wrapped invocation can be returned, since none was kept; the call fails with the same
        // loader message.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 判断当前是否为服务提供方请求
     *
     * @return true：服务提供方 false：服务调用方
     */
    public boolean isServerSide() {
        // Neither true nor false is returned, so a check of server side against consumer side
        // fails instead of falling back to either answer.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 返回标识是否数据一致性规则允许多机房调用。
     * <p>
     * true: 允许，即在发生切换的情况下 在允许其他机房调用
     * false: 禁止，即在发生切换的情况下。禁止跨机房调用
     *
     * @return result
     */
    public boolean isConsistentEnable() {
        // The cross-room flag has no default here; callers get the exception rather than an allow
        // or a deny answer.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取调用开始时间
     *
     * @return 调用开始的时间戳
     */
    public long getStartTime() {
        // No start timestamp exists to return, so elapsed-time arithmetic on the result cannot run
        // past this line.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取当前调用的方法模型
     *
     * @see com.taobao.hsf.model.ConsumerMethodModel
     * @return 当前调用的方法模型
     */
    public ConsumerMethodModel getMethodModel() {
        // The method model is not reachable here; the exception is thrown before any
        // ConsumerMethodModel could be handed back.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取当前调用的上下文
     *
     * @return InvokerContext
     */
    public InvokerContext getInvokerContext() {
        // Getting the InvokerContext throws, so code that reads its context from it stops at this
        // call.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取当前调用的hsf远程交互请求对象
     *
     * @see com.taobao.hsf.domain.HSFRequest
     * @return 当前的HSFRequest对象
     */
    public HSFRequest getHsfRequest() {
        // No HSFRequest is built or returned, so the remote request object stays out of reach.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取对端IP信息
     *
     * @return 对端IP
     */
    public String getPeerIP() {
        // The peer IP is not looked up; the thrown message carries the class loader instead of an
        // address.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 在当前调用中设置用户自定义参数
     *
     * @param key   用户自定义标签名
     * @param value 用户自定义标签值
     */
    public void put(Object key, Object value) {
        // The key and value are dropped; nothing is stored for a later get or remove, because the
        // call throws before any map exists.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 在当前调用中获取用户自定义参数
     *
     * @param key 用户自定义标签名
     * @return 用户自定义标签值
     */
    public Object get(Object key) {
        // Reading a user attribute throws even for a key that was never put, so there is no null
        // result for absent keys.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 在当前调用中移除用户自定义参数
     *
     * @param key 用户自定义标签名
     * @return 用户自定义标签值
     */
    public Object remove(Object key) {
        // Removal throws rather than returning the old value or null, so a put, get and remove
        // sequence fails at its first step.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 返回当前上下文维护的用户自定义参数
     *
     * @return 用户自定义参数Map对象
     */
    public Map<Object, Object> getAttributes() {
        // No attribute map, empty or not, is returned, so callers that iterate over it meet the
        // exception.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取此次调用的内容签名
     *
     * @return 内容签名
     */
    public String generateInvocationSignature() {
        // The content signature is not computed from any request data; the call fails first.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取调用指定的目标地址
     *
     * @return 目标地址
     * @see ServiceURL
     */
    public ServiceURL getTargetAddress() {
        // No target ServiceURL is given back, so address selection that relies on it stops here.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取序列化类型
     *
     * @return 序列化类型
     */
    public byte getSerializeType() {
        // The serialize type byte has no default value such as zero; the exception is thrown
        // instead.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取服务名称(服务级别)
     *
     * @return 服务唯一名
     */
    public String getTargetServiceUniqueName() {
        // The service unique name is not returned; the same RuntimeException is raised.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取方法签名
     *
     * @return 目标方法的签名
     */
    public String getMethodSignature() {
        // No method signature string is returned, so logging that joins it with the service name
        // fails here.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取方法参数
     *
     * @return 当前请求的参数
     */
    public Object[] getMethodArgs() {
        // The arguments are not returned, not even as an empty array, so callers that iterate over
        // them meet the exception.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置调用上下文
     *
     * @param context context
     */
    public void setInvokeContext(byte[] context) {
        // The context bytes are discarded by the throw, so a later getInvokeContext has nothing to
        // return and throws as well.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置request属性到requestProps的map中
     *
     * @param key   the key
     * @param value the value
     */
    public void setRequestProps(String key, Object value) {
        // The key and value never reach a request property map; setRequestProps, getRequestProp
        // and getRequestProps all throw alike.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取请求参数string形式
     *
     * @return method arg sigs
     */
    public String[] getMethodArgSigs() {
        // No argument type names are returned, so a caller that matches them against a key cannot
        // go on.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取调用方法名
     *
     * @return method name
     */
    public String getMethodName() {
        // The method name is unavailable; the call fails with the loader message rather than
        // returning null.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取request属性
     *
     * @param key the key
     * @return request prop
     */
    public Object getRequestProp(String key) {
        // A property lookup throws for any key, present or not, so there is no null result to
        // test.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取本地ip地址
     *
     * @return local addr
     */
    public String getLocalAddr() {
        // The local address is not read; the exception replaces any string result.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置请求参数
     *
     * @param param the method args
     */
    public void setMethodArgs(Object[] param) {
        // Replacing the arguments throws, so the argument list of the invocation cannot be changed
        // through this class.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置序列化的类型
     *
     * @param serizlizeType 序列化类型
     */
    public void setSerializeType(byte serizlizeType) {
        // The serialize type byte passed in is dropped; setSerializeType and getSerializeType both
        // throw, so no value round-trips.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 刷新requestProps属性
     *
     * @param requestProps the param
     */
    public void refreshRequestProp(Map<String, Object> requestProps) {
        // The given map is not merged or copied in; the refresh throws before touching it, even
        // when it is null or empty.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取方法的参数类型
     *
     * @return parameter classes
     */
    public Class<?>[] getParameterClasses() {
        // No parameter Class array is returned, so reflective lookups based on it cannot run.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 判断是否需要返回responseFuture
     *
     * @return true-需要的 false-不需要的
     */
    public boolean isNeedReliableCallback() {
        // Whether a responseFuture is needed is not answered; the flag has no default of false
        // here.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置方法参数模型
     *
     * @param interfaceParam the method arg sigs
     */
    public void setMethodArgSigs(String[] interfaceParam) {
        // The argument type names are not kept; setting them throws just as reading them back with
        // getMethodArgSigs does.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置方法参数类型
     *
     * @param interfaceParam the parameter classes
     */
    public void setParameterClasses(Class<?>[] interfaceParam) {
        // Parameter classes passed here are dropped by the throw, matching getParameterClasses,
        // which throws too.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取返回参数类型
     *
     * @return return class
     */
    public Class<?> getReturnClass() {
        // The return Class is not returned, so checks on the result type cannot use it.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置返回参数类型
     *
     * @param returnClass the return class
     */
    public void setReturnClass(Class<?> returnClass) {
        // Setting the return class throws before any value is kept.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取request属性
     *
     * @return request props
     */
    public Map<String, Object> getRequestProps() {
        // The whole request property map is unavailable; the exception is raised instead of an
        // empty map.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置本地ip地址
     *
     * @param localAddr the local addr
     */
    public void setLocalAddr(String localAddr) {
        // The local address given here is not stored, so getLocalAddr has nothing to return and
        // throws as well.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置目标服务唯一名称
     *
     * @param targetServiceUniqueName the target service unique name
     */
    public void setTargetServiceUniqueName(String targetServiceUniqueName) {
        // The service unique name is not recorded; the setter throws with the same message as the
        // getter.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置是否需要返回responseFuture
     *
     * @param needReliableCallback the need reliable callback
     */
    public void setNeedReliableCallback(boolean needReliableCallback) {
        // The flag is dropped, so isNeedReliableCallback cannot report it and throws on its own.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 设置当前需要调用的方法
     *
     * @param methodName the method name
     */
    public void setMethodName(String methodName) {
        // The method name is not stored; setMethodName and getMethodName both throw, whatever the
        // argument.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取方法的KEY
     *
     * @return method key
     */
    public String getMethodKey() {
        // No method key is derived or returned, so callers that use it as a lookup key get the
        // exception.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Get invoke context byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] getInvokeContext() {
        // Bytes set through setInvokeContext cannot come back here, since both methods throw
        // before touching any state.
        throw new RuntimeException(Invocation.class.getName() + " was loaded by " + Invocation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
