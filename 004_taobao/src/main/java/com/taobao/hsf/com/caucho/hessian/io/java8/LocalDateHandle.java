/*
 * Hessian handle type for local dates that fails on every use from this class loader: both
 * constructors and readResolve throw a RuntimeException whose message names this class and the
 * loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class LocalDateHandle implements HessianHandle, Serializable {

    public LocalDateHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.LocalDateHandle was loaded by ")
                        .append(LocalDateHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The argument is ignored; construction fails before it could be stored or checked.
     */
    public LocalDateHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.LocalDateHandle was loaded by ")
                        .append(LocalDateHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Java serialization calls readResolve after reading an object to get its replacement.
     * Deserializing a Serializable class runs the no-argument constructor of its first
     * non-serializable superclass, here Object, not the constructors above. A LocalDateHandle that
     * arrives through deserialization therefore still reaches this throw instead of resolving to a
     * value.
     */
    public Object readResolve() {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.LocalDateHandle was loaded by ")
                        .append(LocalDateHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
