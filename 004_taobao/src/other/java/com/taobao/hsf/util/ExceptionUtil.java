/*
 * Declares exception helpers, a String-returning stack-trace method and two message rewriters,
 * whose constructor and all three static methods throw a RuntimeException naming this class's
 * loader.
 */
package com.taobao.hsf.util;

public class ExceptionUtil {
    public ExceptionUtil() {
        throw new RuntimeException("com.taobao.hsf.util.ExceptionUtil was loaded by " + ExceptionUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * No string is returned, so a caller formatting a failure with this method gets a new
     * RuntimeException instead of the trace.
     */
    public static String getStackTrace(Throwable throwable) {
        throw new RuntimeException("com.taobao.hsf.util.ExceptionUtil was loaded by " + ExceptionUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    /**
     * Both message-rewriting methods leave the passed throwable untouched, since the new exception
     * is raised before the message or prefix is read.
     */
    public static void changeExceptionMessage(Throwable throwable, String message) {
        throw new RuntimeException("com.taobao.hsf.util.ExceptionUtil was loaded by " + ExceptionUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }

    public static void changeExceptionMessageWithPrefix(Throwable throwable, String prefix) {
        throw new RuntimeException("com.taobao.hsf.util.ExceptionUtil was loaded by " + ExceptionUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.");
    }
}
