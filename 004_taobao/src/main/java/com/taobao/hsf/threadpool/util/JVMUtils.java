/*
 * Reads the running JVM's management beans to write a heap dump to a file, print each live
 * thread's stack with the monitors it holds, and print heap and non-heap usage. The static methods
 * share no state. The two text writers wrap the caller's stream in UTF-8, flush it and leave it
 * open.
 */
package com.taobao.hsf.threadpool.util;

import com.sun.management.HotSpotDiagnosticMXBean;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.MonitorInfo;
import java.lang.management.ThreadInfo;

/**
 * Dumps of this JVM's heap, threads and memory.
 */
public class JVMUtils {

    /**
     * Writes a heap dump to path; live keeps only reachable objects.
     */
    public static void jMap(String path, boolean live) throws Exception {
        ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class).dumpHeap(path, live);
    }

    /**
     * Writes the stack of every live thread to the stream.
     */
    public static void jstack(OutputStream stream) throws Exception {
        // Autoflush is off, so the flush after the loop is what pushes the text out to the stream.
        PrintStream out = new PrintStream(stream, false, "UTF-8");
        for (ThreadInfo info : ManagementFactory.getThreadMXBean().dumpAllThreads(true, true)) {
            out.println("\"" + info.getThreadName() + "\" Id=" + info.getThreadId() + " " + info.getThreadState()
                    + (info.getLockName() != null ? " on " + info.getLockName() : "")
                    + (info.getLockOwnerName() != null
                    ? " owned by \"" + info.getLockOwnerName() + "\" Id=" + info.getLockOwnerId() : ""));
            StackTraceElement[] trace = info.getStackTrace();
            for (int i = 0; i < trace.length; i++) {
                out.println("\tat " + trace[i]);
                for (MonitorInfo monitor : info.getLockedMonitors()) {
                    // A monitor's locked depth is the index of the frame that acquired it. So a
                    // monitor with depth 0 prints its locked line right under the top frame,
                    // trace[0].
                    if (monitor.getLockedStackDepth() == i) {
                        out.println("\t-  locked " + monitor);
                    }
                }
            }
            out.println();
        }
        out.flush();
    }

    /**
     * Writes heap and non-heap usage to the stream and returns used heap / max heap.
     */
    public static double memoryUsed(OutputStream stream) throws Exception {
        MemoryMXBean memory = ManagementFactory.getMemoryMXBean();
        MemoryUsage heap = memory.getHeapMemoryUsage();
        PrintStream out = new PrintStream(stream, false, "UTF-8");
        out.println("heap: " + heap);
        out.println("non-heap: " + memory.getNonHeapMemoryUsage());
        out.flush();
        // For 256 MB used of a 1024 MB max this returns 0.25. When MemoryUsage reports an
        // undefined max as -1, the result is negative.
        return (double) heap.getUsed() / heap.getMax();
    }
}
