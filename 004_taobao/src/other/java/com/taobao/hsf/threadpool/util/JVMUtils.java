/*
 * Declares entry points for a heap dump, a thread dump and memory usage. The constructor and all
 * three static methods throw a RuntimeException naming this class and its loader before doing any
 * work.
 */
package com.taobao.hsf.threadpool.util;

import java.io.OutputStream;

public class JVMUtils {
    /**
     * Blocking construction does not stop the static methods from being called, which is why each
     * of them throws on its own.
     */
    public JVMUtils() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils was loaded by ")
                .append(JVMUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No file is created at path, whatever the value of live, since the throw comes first.
     */
    public static void jMap(String path, boolean live) throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils was loaded by ")
                .append(JVMUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Nothing is written to or flushed on the stream, and the stream is left open.
     */
    public static void jstack(OutputStream stream) throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils was loaded by ")
                .append(JVMUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No ratio comes back, so callers comparing the result to a threshold never get a value to
     * compare.
     */
    public static double memoryUsed(OutputStream stream) throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils was loaded by ")
                .append(JVMUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
