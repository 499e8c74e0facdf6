package com.taobao.hsf.util;

import java.io.OutputStream;

/**
 * JVM diagnostics under their older package; hands on to com.taobao.hsf.threadpool.util.JVMUtils.
 */
public final class JVMUtils {

    private JVMUtils() {
    }

    /**
     * Writes a heap dump to path; live dumps only reachable objects.
     */
    public static void jMap(String path, boolean live) throws Exception {
        com.taobao.hsf.threadpool.util.JVMUtils.jMap(path, live);
    }

    /**
     * Writes the stacks of all threads to the stream.
     */
    public static void jstack(OutputStream stream) throws Exception {
        com.taobao.hsf.threadpool.util.JVMUtils.jstack(stream);
    }

    /**
     * Writes the memory usage to the stream and returns the used share of the heap.
     */
    public static double memoryUsed(OutputStream stream) throws Exception {
        return com.taobao.hsf.threadpool.util.JVMUtils.memoryUsed(stream);
    }
}
