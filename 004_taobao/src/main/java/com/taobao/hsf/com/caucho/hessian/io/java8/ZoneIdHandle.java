/*
 * Hessian handle type for zone ids that cannot be constructed from this class loader: both
 * constructors throw a RuntimeException that names this class and the loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class ZoneIdHandle implements HessianHandle, Serializable {

    public ZoneIdHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.ZoneIdHandle was loaded by ")
                        .append(ZoneIdHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Only the message text tells this failure apart from other RuntimeExceptions, since no
     * dedicated exception type or cause is attached.
     */
    public ZoneIdHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZoneIdHandle was loaded by ")
                        .append(ZoneIdHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
