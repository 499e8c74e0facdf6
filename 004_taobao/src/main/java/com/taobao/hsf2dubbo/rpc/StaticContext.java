/*
 * Extends ConcurrentHashMap with Object keys and values and declares six static methods and one
 * instance method, each of which throws a RuntimeException naming the class loader that loaded
 * this class and the container the message says should load it. Unlike the other classes here, it
 * declares no constructor, so the compiler-supplied no-argument constructor runs
 * ConcurrentHashMap's and succeeds. A new StaticContext is therefore a working concurrent map
 * whose inherited operations behave normally, while only the methods declared here throw.
 */
package com.taobao.hsf2dubbo.rpc;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StaticContext extends ConcurrentHashMap<Object, Object> {

    public static StaticContext getSystemContext() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static StaticContext getContext(String name) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This static remove(String) overloads, rather than overrides, the inherited instance
     * remove(Object); a call such as ctx.remove("key") on an instance picks this more specific
     * static method at compile time and throws instead of removing the map entry, while a call
     * with a non-String argument still reaches the inherited map removal.
     */
    public static StaticContext remove(String name) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static Method getMethodByName(Class<?> cl, String methodName) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both getKey overloads throw before reading their arguments, so null maps or null group and
     * version values produce the same exception as valid ones.
     */
    public static String getKey(Map<String, String> parameters, String defaultGroup, String defaultVersion) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String getKey(String interfaceName, String group, String version) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * getName is the one instance method declared here; it throws even on an instance made by the
     * working default constructor.
     */
    public String getName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf2dubbo.rpc.StaticContext was loaded by ").append(StaticContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
