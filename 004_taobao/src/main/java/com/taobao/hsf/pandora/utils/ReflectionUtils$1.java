/*
 * A package-private privileged action typed to yield a sun.misc.Unsafe, whose run method never
 * yields one. It throws a RuntimeException naming this class's loader and the container it should
 * come from.
 */
package com.taobao.hsf.pandora.utils;

import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class ReflectionUtils$1 implements PrivilegedExceptionAction<Unsafe> {

    public Unsafe run() throws Exception {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.ReflectionUtils$1 was loaded by " + ReflectionUtils$1.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
