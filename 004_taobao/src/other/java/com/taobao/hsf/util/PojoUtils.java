/*
 * Every constructor and method of PojoUtils and of its nested PojoInvocationHandler throws a
 * RuntimeException. The message names the class, giving the nested one by its binary name with a
 * dollar sign, names the loader that loaded it, and says which container should have loaded it. No
 * argument is read, no value is returned and no state is kept, so none of these calls produces a
 * result. The exception is unchecked, so callers compile without catch clauses and meet it only
 * when a call runs.
 */
package com.taobao.hsf.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class PojoUtils {
    /**
     * The only constructor throws, so the class cannot be instantiated; every PojoUtils method is
     * static, so none of them needs an instance anyway.
     */
    public PojoUtils() {
        // getClassLoader returns null for a class on the bootstrap loader, and string
        // concatenation then puts the word null into the message; the same holds for every message
        // in these classes.
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array is never read, so a null array and a null element throw the same way, and no
     * generalized copy is returned.
     */
    public static Object[] generalize(Object[] objs) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both arrays are ignored, so objs and types of different lengths are not checked before the
     * throw.
     */
    public static Object[] realize(Object[] objs, Class<?>[] types) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload throws before looking at any of its three arguments.
     */
    public static Object[] realize(Object[] objs, Class<?>[] types, Type[] genericTypes) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * pojo is neither inspected nor changed, and the call ends in the exception whatever is
     * passed.
     */
    public static Object removeGeneralizedClassInfo(Object pojo) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither flag is read, so every combination of localDirectCall and consumer throws the same
     * RuntimeException.
     */
    public static Object simplifyPojo(Object pojo, boolean localDirectCall, boolean consumer) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The one-argument form throws by itself and does not delegate to the three-argument overload.
     */
    public static Object generalize(Object pojo) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Object generalize(Object pojo, boolean localDirectCall, boolean consumer) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * type is ignored, and with no conversion done the caller never receives a result to cast.
     */
    public static Object realize(Object pojo, Class<?> type) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither type nor genericType is read before the throw.
     */
    public static Object realize(Object pojo, Class<?> type, Type genericType) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * It never answers true or false: any class, null included, makes it throw.
     */
    public static boolean isPojo(Class<?> cls) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers cannot branch on the answer, because no boolean is ever returned.
     */
    public static boolean isGenericBizException(Object pojo) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No Throwable comes back for a caller to rethrow; the caller gets this RuntimeException
     * instead.
     */
    public static Throwable getGenericBizException(Object pojo) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name and parameter type names are not matched against anything before the throw.
     */
    public static boolean isGenericMethod(String methodName, String[] paramTypeNames) {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils was loaded by " + PojoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The handler is private, and no code in PojoUtils constructs it.
     */
    private static class PojoInvocationHandler implements InvocationHandler {
        /**
         * The map is not stored, and the constructor throws, so no handler instance is made from
         * it.
         */
        public PojoInvocationHandler(Map<Object, Object> map) {
            throw new RuntimeException("com.taobao.hsf.util.PojoUtils$PojoInvocationHandler was loaded by " + PojoInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * If invoke were reached through a proxy, this unchecked exception would reach the proxy's
         * caller directly, because a proxy passes RuntimeExceptions from invoke through unchanged.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            throw new RuntimeException("com.taobao.hsf.util.PojoUtils$PojoInvocationHandler was loaded by " + PojoInvocationHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
