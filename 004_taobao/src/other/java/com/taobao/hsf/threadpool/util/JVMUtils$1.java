/*
 * A privileged action typed to yield the HotSpot diagnostic bean. Its run throws a
 * RuntimeException naming this class and its loader, and returns nothing.
 */
package com.taobao.hsf.threadpool.util;

import com.sun.management.HotSpotDiagnosticMXBean;

import java.security.PrivilegedExceptionAction;

final class JVMUtils$1 implements PrivilegedExceptionAction<HotSpotDiagnosticMXBean> {
    /**
     * AccessController.doPrivileged wraps only checked exceptions, so this unchecked one reaches
     * its caller unwrapped.
     */
    public HotSpotDiagnosticMXBean run() throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils$1 was loaded by ")
                .append(JVMUtils$1.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
