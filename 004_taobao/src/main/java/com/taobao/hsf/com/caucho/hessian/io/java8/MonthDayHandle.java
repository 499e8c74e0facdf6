/*
 * Hessian handle type for month-day values whose two constructors both throw a RuntimeException at
 * once, with a message naming this class and the class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class MonthDayHandle implements HessianHandle, Serializable {

    public MonthDayHandle() {
        // RuntimeException is unchecked, so callers need no throws clause, and the error travels
        // up the stack until some caller catches it or the thread ends.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.MonthDayHandle was loaded by ")
                        .append(MonthDayHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public MonthDayHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.MonthDayHandle was loaded by ")
                        .append(MonthDayHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
