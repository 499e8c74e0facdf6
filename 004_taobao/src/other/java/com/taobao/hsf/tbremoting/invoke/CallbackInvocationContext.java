/*
 * Offers a per-thread callback key API, but the constructor and both static methods throw a
 * RuntimeException built from the class name and its class loader. As a result, no key is ever
 * stored or read.
 */
package com.taobao.hsf.tbremoting.invoke;

/**
 * 回调调用context
 */
public class CallbackInvocationContext {

    /**
     * This is the only constructor, and every subclass constructor chains to it, so subclass
     * construction fails as well.
     */
    public CallbackInvocationContext() {
        throw new RuntimeException(CallbackInvocationContext.class.getName() + " was loaded by " + CallbackInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The callbackKey argument is discarded, and nothing is recorded for any thread.
     */
    public static void setContext(Object callbackKey) {
        throw new RuntimeException(CallbackInvocationContext.class.getName() + " was loaded by " + CallbackInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns, so a caller cannot get null back to mean that no key was set.
     */
    public static Object getContext() {
        throw new RuntimeException(CallbackInvocationContext.class.getName() + " was loaded by " + CallbackInvocationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
