/*
 * Hessian handle type for local date-times whose constructors both throw a RuntimeException at
 * once, so any attempt to build an instance stops with a message giving this class name and the
 * class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class LocalDateTimeHandle implements HessianHandle, Serializable {

    public LocalDateTimeHandle() {
        // Both constructors build the same message text, so only the stack trace shows which of
        // the two was called.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.LocalDateTimeHandle was loaded by ")
                        .append(LocalDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public LocalDateTimeHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.LocalDateTimeHandle was loaded by ")
                        .append(LocalDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
