/*
 * Every member, including the constructor, joins a fixed text with
 * ThreadPoolInfo.class.getClassLoader() and throws a RuntimeException, so the message reports
 * which loader defined this class. The getters and setters keep no fields and return nothing
 * useful. The only constructor throws, so creating an instance with new fails before any other
 * member can run. A subclass would fail the same way, because its constructor must call this one.
 */
package com.taobao.hsf.threadpool;

/**
 * Placeholder class that fails on any use when not loaded by the Pandora Container.
 */
public class ThreadPoolInfo {


    /**
     * Callers normally build the object before calling a getter or setter, so they fail here
     * first. The exception propagates out of the new expression, so no reference is handed out.
     */
    public ThreadPoolInfo() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return int, but control never reaches a return; the throw satisfies the
     * compiler's definite-return rule.
     */
    public int getCorePoolSize() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored; nothing is stored before the exception is thrown.
     */
    public void setCorePoolSize(int corePoolSize) {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getPoolSize() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPoolSize(int poolSize) {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getMaximumPoolSize() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMaximumPoolSize(int maximumPoolSize) {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getActiveCount() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setActiveCount(int activeCount) {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long return type matches the taskCount getter of the data holder in the main tree, so
     * callers compile against either class with the same signature.
     */
    public long getTaskCount() {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setTaskCount(long taskCount) {
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString is overridden, even implicit string conversion, such as logging or
     * concatenating the object, would throw rather than fall back to Object's default text.
     */
    @Override
    public String toString() {
        // The loader is added by string concatenation, so a null loader would print as the word
        // null instead of causing a NullPointerException.
        throw new RuntimeException("com.taobao.hsf.threadpool.ThreadPoolInfo was loaded by "
                + ThreadPoolInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
