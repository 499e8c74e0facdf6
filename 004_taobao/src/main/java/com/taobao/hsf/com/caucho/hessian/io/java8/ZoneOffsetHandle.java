/*
 * Hessian handle type for zone offsets whose two constructors both throw a RuntimeException at
 * once, with a message naming this class and the class loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class ZoneOffsetHandle implements HessianHandle, Serializable {

    public ZoneOffsetHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.ZoneOffsetHandle was loaded by ")
                        .append(ZoneOffsetHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The argument plays no part: construction fails before it could be kept, and it is not
     * included in the message.
     */
    public ZoneOffsetHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.ZoneOffsetHandle was loaded by ")
                        .append(ZoneOffsetHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
