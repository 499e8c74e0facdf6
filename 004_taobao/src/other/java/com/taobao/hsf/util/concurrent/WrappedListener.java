/*
 * Declares a Runnable that takes another Runnable and a ListenerWrapper, but its constructor, run
 * and both setters throw a RuntimeException. The message names the class, its class loader, and
 * the container loader expected instead. The nested ListenerWrapper interface, with before and
 * after, is the one part that can still be implemented and passed around. No code in this document
 * calls either of its methods.
 */
package com.taobao.hsf.util.concurrent;

public class WrappedListener implements Runnable {

    /**
     * Neither argument is kept, because construction fails before any field could be set.
     */
    public WrappedListener(Runnable listener, ListenerWrapper wrapper){
        throw new RuntimeException("com.taobao.hsf.util.concurrent.WrappedListener was loaded by " +
                                   WrappedListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public void run() {
        // run throws without invoking the listener, so before and after are never called around
        // it.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.WrappedListener was loaded by " +
                                   WrappedListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * The new listener is not stored, and the setter throws immediately.
     */
    public void setListener(Runnable listener){
        throw new RuntimeException("com.taobao.hsf.util.concurrent.WrappedListener was loaded by " +
                                   WrappedListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * The wrapper is not stored either, and this setter throws the same error.
     */
    public void setWrapper(ListenerWrapper wrapper){
        throw new RuntimeException("com.taobao.hsf.util.concurrent.WrappedListener was loaded by " +
                                   WrappedListener.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Because the interface has two abstract methods, a lambda cannot implement it, so a class or
     * an anonymous class is needed.
     */
    public interface ListenerWrapper {
        void before();
        void after();
    }
}
