/*
 * Hessian handle type for offset times whose constructors both throw a RuntimeException at once,
 * naming this class and the class loader that loaded it, so no instance results from either call.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class OffsetTimeHandle implements HessianHandle, Serializable {

    public OffsetTimeHandle() {
        // getClassLoader is read again on each throw, so the message reports whichever loader
        // defined this class in the running program.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.OffsetTimeHandle was loaded by ")
                        .append(OffsetTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public OffsetTimeHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.OffsetTimeHandle was loaded by ")
                        .append(OffsetTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
