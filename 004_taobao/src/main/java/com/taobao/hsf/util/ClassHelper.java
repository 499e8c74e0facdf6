/*
 * Declares a class-loading helper in which every constructor and method throws a RuntimeException,
 * so callers compile against the signatures but any call at run time fails at once. The message
 * concatenates the class's own loader, which prints as "null" when the bootstrap loader defined
 * the class, so the text shows which loader picked up this copy. Only the ARRAY_SUFFIX constant
 * can be used without reaching the throw, and no method keeps state between calls.
 */
package com.taobao.hsf.util;

public class ClassHelper {
    /**
     * A compile-time constant, so the compiler inlines it into callers; reading it runs none of
     * this class's code and reaches none of the throwing members.
     */
    public static final String ARRAY_SUFFIX = "[]";

    /**
     * Public but always throws, so new ClassHelper() never returns an instance, and a subclass
     * hits the same throw through its super call.
     */
    public ClassHelper() {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Declares ClassNotFoundException, which callers must catch or declare, but the body raises
     * only the unchecked RuntimeException, so a catch for ClassNotFoundException alone will not
     * intercept the failure.
     */
    public static Class<?> forNameWithThreadContextClassLoader(String className) throws ClassNotFoundException {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static Class<?> forNameWithCallerClassLoader(String className, Class<?> caller) throws ClassNotFoundException {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static ClassLoader getCallerClassLoader(Class<?> caller) {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static ClassLoader getClassLoader(Class<?> clazz) {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static ClassLoader getClassLoader() {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static Class<?> forName(String className) throws ClassNotFoundException {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * LinkageError in the throws clause is unchecked and puts no duty on callers; the same
     * immediate RuntimeException ends every call, whatever name or loader is passed.
     */
    public static Class<?> forName(String className, ClassLoader classLoader) throws ClassNotFoundException, LinkageError {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static Class<?> resolvePrimitiveClassName(String name) {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static String toShortString(Object obj) {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * The three TCCL members share no field, so enabling, disabling and querying cannot form a
     * sequence: each call throws before anything is recorded.
     */
    public static void enableUseTccl() {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static void unableUseTccl() {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static boolean isEnableUseTccl() {
        throw new RuntimeException("com.taobao.hsf.util.ClassHelper was loaded by " + ClassHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
