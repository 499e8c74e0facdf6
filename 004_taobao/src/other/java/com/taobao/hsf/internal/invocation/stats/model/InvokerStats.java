/*
 * Abstract base for per-invoker counters: elapsed time, calls, failed calls, threads in a call,
 * response time and start time. Its constructor and every method throw a RuntimeException whose
 * message names the class and the loader that loaded it. That message asks for the class to be
 * loaded through a separate container. Because construction already fails, no subclass object can
 * exist, so none of the other methods can be called on an instance.
 */
package com.taobao.hsf.internal.invocation.stats.model;

abstract public class InvokerStats {

    /**
     * Throws unconditionally, so any subclass constructor fails through its implicit super() call.
     */
    public InvokerStats() {
        // For a class loaded by the bootstrap loader, getClassLoader returns null, and string
        // concatenation prints it as "null".
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 累加耗时时间
     */
    public void addElapseTime(long elapseTime) {
        // The argument is ignored; no running total is kept or updated.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 累加调用数
     */
    public void addInvokeCount(long increase) {
        // The increase is never applied; the call only throws.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 累加异常调用数
     */
    public void addErrorInvokeCount(long increase) {
        // No failed-call count is recorded.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 累加当前线程数
     */
    public void addThreadCount(int increase) {
        // Takes an int, unlike the long increases above, but it still only throws.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取累加耗时时间
     */
    public long getElapseTime() {
        // Returns no value; a caller gets the exception instead of a total.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取累加调用数
     */
    public long getInvokeCount() {
        // No count can be read; the call always throws.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取累加异常调用数
     */
    public long getErrorInvokeCount() {
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取累加当前进行线程数
     */
    public int getThreadCount() {
        // No thread count is returned; the call always throws.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取响应时间
     */
    public long getResponseTime() {
        // No response time is computed or returned.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        // Never returns a start time; there is no field behind it.
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overridden so that implicit string conversion, as in logging or concatenation, also throws
     * instead of using Object.toString.
     */
    @Override
    public String toString() {
        throw new RuntimeException(InvokerStats.class.getName() + " was loaded by " + InvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
