/*
 * Hessian handle type for year-month values whose constructors both throw a RuntimeException at
 * once, naming this class and the class loader that loaded it, so any attempt to create one fails.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class YearMonthHandle implements HessianHandle, Serializable {

    public YearMonthHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.YearMonthHandle was loaded by ")
                        .append(YearMonthHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The exception is thrown before the argument is touched, so passing null gives the same
     * message and not a NullPointerException.
     */
    public YearMonthHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.YearMonthHandle was loaded by ")
                        .append(YearMonthHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
