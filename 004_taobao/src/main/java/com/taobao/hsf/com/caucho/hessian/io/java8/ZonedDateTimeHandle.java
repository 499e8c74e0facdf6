/*
 * Hessian handle type for zoned date-times that refuses construction: both constructors throw a
 * RuntimeException whose message gives this class name and the loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class ZonedDateTimeHandle implements HessianHandle, Serializable {

    public ZonedDateTimeHandle() {
        // The full class name is written out as text in the message, so renaming or moving the
        // class leaves the message unchanged, while the loader part is looked up when the
        // exception is thrown.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.ZonedDateTimeHandle was loaded by ")
                        .append(ZonedDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public ZonedDateTimeHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZonedDateTimeHandle was loaded by ")
                        .append(ZonedDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
