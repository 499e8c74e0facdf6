/*
 * Declares a static next() id source and a public constructor. Both throw a RuntimeException that
 * names the class loader that loaded the class, so no id is ever returned.
 */
package com.taobao.hsf.io.common;

public class UUIDGenerator {

    public UUIDGenerator() {
        throw new RuntimeException(("com.taobao.hsf.io.common.UUIDGenerator was loaded by "
                + UUIDGenerator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * Being static, next() fails on the call itself, with no instance or counter involved.
     */
    public static long next() {
        throw new RuntimeException(("com.taobao.hsf.io.common.UUIDGenerator was loaded by "
                + UUIDGenerator.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

}
