/*
 * Hessian handle type for local times that cannot be constructed from this class loader: both
 * constructors throw a RuntimeException carrying this class name and the loader that loaded it.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class LocalTimeHandle implements HessianHandle, Serializable {

    public LocalTimeHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.LocalTimeHandle was loaded by ")
                        .append(LocalTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The parameter is typed Object, so any value, null included, matches this overload, and each
     * one ends in the same exception before it is used.
     */
    public LocalTimeHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.LocalTimeHandle was loaded by ")
                        .append(LocalTimeHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
