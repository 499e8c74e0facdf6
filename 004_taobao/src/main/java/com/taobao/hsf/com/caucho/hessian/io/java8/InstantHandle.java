/*
 * Hessian handle type for instants whose two constructors both throw a RuntimeException right
 * away, so no instance comes out of either one; the message names this class and the class loader
 * that loaded it, which helps tell which loader supplied the class.
 */
package com.taobao.hsf.com.caucho.hessian.io.java8;

import com.caucho.hessian.io.HessianHandle;

import java.io.Serializable;

public class InstantHandle implements HessianHandle, Serializable {

    public InstantHandle() {
        throw new RuntimeException(
                new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.java8.InstantHandle was loaded by ")
                        .append(InstantHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The argument is never read, because the throw comes first, so a null or any other value
     * gives the same exception.
     */
    public InstantHandle(Object p) {
        throw new RuntimeException(
                new StringBuilder(
                        "com.taobao.hsf.com.caucho.hessian.io.java8.InstantHandle was loaded by ")
                        .append(InstantHandle.class.getClassLoader())
                        .append(", it should be loaded by Pandora Container. " +
                                "Can not load this fake sdk class. please refer to " +
                                "http://git.corp.example/container-team/boot/wikis/faq for the solution.")
                        .toString());
    }
}
