/*
 * A privileged action typed to yield the memory bean. Its run throws a RuntimeException naming
 * this class and its loader, so no bean is ever returned.
 */
package com.taobao.hsf.threadpool.util;

import java.lang.management.MemoryMXBean;
import java.security.PrivilegedExceptionAction;

final class JVMUtils$2 implements PrivilegedExceptionAction<MemoryMXBean> {
    /**
     * The exception is unchecked, so doPrivileged passes it on unwrapped.
     */
    public MemoryMXBean run() throws Exception {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.JVMUtils$2 was loaded by ")
                .append(JVMUtils$2.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
