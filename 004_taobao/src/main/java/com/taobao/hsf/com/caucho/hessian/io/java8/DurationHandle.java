/*
 * Makes the Hessian handle type for durations unusable when loaded here: both constructors throw a
 * RuntimeException at once, so any call to build an instance, with or without a source object,
 * fails with a message that names this class and the class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class DurationHandle implements HessianHandle, Serializable {

    public DurationHandle() {
        // The loader goes through StringBuilder.append(Object), so a null loader, as for a
        // bootstrap-loaded class, shows up as the text null in the message.
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.DurationHandle was loaded by ")
                        .append(DurationHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    public DurationHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.DurationHandle was loaded by ")
                        .append(DurationHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
