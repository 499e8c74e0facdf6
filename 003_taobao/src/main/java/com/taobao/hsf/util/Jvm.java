package com.taobao.hsf.util;

/**
 * Placeholder SDK enum; the real implementation is supplied by the Pandora Container.
 */
public enum Jvm {
    /**
     * With no constants the enum has no values, so only its static method can be reached.
     */
    ;

    /**
     * Throws instead of returning a boolean.
     */
    public static boolean isJava8Plus() {
        throw new RuntimeException(
                Jvm.class.getName() + " was loaded by " + Jvm.class.getClassLoader() + ", " +
                        "it should be loaded by Pandora Container. " +
                        "Can not load this fake sdk class. " +
                        "please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
