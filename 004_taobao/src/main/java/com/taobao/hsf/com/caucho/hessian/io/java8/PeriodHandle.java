/*
 * Hessian handle type for periods whose two constructors both throw a RuntimeException straight
 * away, with a message naming this class and the class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class PeriodHandle implements HessianHandle, Serializable {

    public PeriodHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.PeriodHandle was loaded by ")
                        .append(PeriodHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Whatever object is passed here, construction fails the same way, and no part of the argument
     * appears in the message.
     */
    public PeriodHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.PeriodHandle was loaded by ")
                        .append(PeriodHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
