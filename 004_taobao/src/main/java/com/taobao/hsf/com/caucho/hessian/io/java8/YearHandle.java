/*
 * Hessian handle type for years that cannot be constructed: both constructors throw a
 * RuntimeException giving this class name and the class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class YearHandle implements HessianHandle, Serializable {

    public YearHandle() {
        // The message is built with a StringBuilder on each call and then wrapped in the
        // exception. Nothing is cached between calls.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.YearHandle was loaded by ")
                        .append(YearHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public YearHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.YearHandle was loaded by ")
                        .append(YearHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
