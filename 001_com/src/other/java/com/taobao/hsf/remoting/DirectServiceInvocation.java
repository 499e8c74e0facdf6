/*
 * Offers the public shape of a call description (target service name, method name, parameter type
 * names, arguments, return class and timeout) through two constructors and paired getters and
 * setters, yet declares no fields. Every constructor and accessor throws a RuntimeException naming
 * the class loader that loaded this class, so nothing can be stored or read back. Since both
 * constructors throw, ordinary construction never produces an instance, and code that builds a
 * call with new fails at that point rather than when the call would be sent.
 */
package com.taobao.hsf.remoting;

/**
 * Each member repeats the same message text with only the loader part computed at run time, so the
 * text differs only when the class comes from a different loader.
 */
public class DirectServiceInvocation {

    /**
     * The four arguments are neither checked nor kept; the RuntimeException is thrown whatever
     * they hold, null or empty arrays included.
     */
    public DirectServiceInvocation(String targetServiceName, String methodName, String[] parameterTypes,
                                   Object[] args) {
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-argument form fails the same way, so creating an empty call and filling it in through
     * the setters is not possible either.
     */
    public DirectServiceInvocation() {
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the targetServiceName
     */
    public String getTargetServiceName() {
        // Returns no service name; the getter throws instead of yielding null or a default value.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param targetServiceName
     *            the targetServiceName to set
     */
    public void setTargetServiceName(String targetServiceName) {
        // Nothing is stored, as the class has no field that could hold the name.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the methodName
     */
    public String getMethodName() {
        // Throws rather than returning the method name, so a caller cannot tell whether one was
        // ever given.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param methodName
     *            the methodName to set
     */
    public void setMethodName(String methodName) {
        // The given method name is dropped when the exception is thrown.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the parameterTypes
     */
    public String[] getParameterTypes() {
        // No parameter type array is returned, not even an empty one for a call without arguments.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param parameterTypes
     *            the parameterTypes to set
     */
    public void setParameterTypes(String[] parameterTypes) {
        // Throws, so no type names reach any later read.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the args
     */
    public Object[] getArgs() {
        // Argument values are never handed back to the caller.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param args
     *            the args to set
     */
    public void setArgs(Object[] args) {
        // Arguments passed here are discarded along with the throw.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the returnClass
     */
    public Class getReturnClass() {
        // No return class is given, whether or not one was ever set.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param returnClass
     *            the returnClass to set
     */
    public void setReturnClass(Class returnClass) {
        // The return class is not recorded anywhere.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the timeout
     */
    public int getTimeout() {
        // Because the int result is never produced, callers get no timeout at all, not even the
        // zero an unset int field would give.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param timeout
     *            the timeout to set
     */
    public void setTimeout(int timeout) {
        // Any timeout value, zero or negative included, leads to the same exception.
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvocation was loaded by "
            + DirectServiceInvocation.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
