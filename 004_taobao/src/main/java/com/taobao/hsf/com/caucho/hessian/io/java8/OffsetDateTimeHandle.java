/*
 * Hessian handle type for offset date-times that refuses to be constructed: both constructors
 * throw a RuntimeException whose message carries this class name and the loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class OffsetDateTimeHandle implements HessianHandle, Serializable {

    public OffsetDateTimeHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.OffsetDateTimeHandle was loaded by ")
                        .append(OffsetDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The class has no fields, so there is no state for this constructor to set up before it
     * throws, and the argument is dropped unread.
     */
    public OffsetDateTimeHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.OffsetDateTimeHandle was loaded by ")
                        .append(OffsetDateTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
