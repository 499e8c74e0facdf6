/*
 * A privileged action whose run always throws a RuntimeException naming its class loader, so it
 * never yields an Unsafe.
 */
package com.taobao.hsf.util;

import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class PojoUtils$1 implements PrivilegedExceptionAction<Unsafe> {
    /**
     * If run through AccessController.doPrivileged, this unchecked exception propagates as it is
     * rather than wrapped in a PrivilegedActionException.
     */
    public Unsafe run() throws Exception {
        throw new RuntimeException("com.taobao.hsf.util.PojoUtils$1 was loaded by " + PojoUtils$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
