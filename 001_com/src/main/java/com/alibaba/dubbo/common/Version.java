/*
 * Declares static version-query and duplicate-check entry points so callers compile and link, yet
 * each one throws a RuntimeException naming this class's loader. Loading the class succeeds
 * because there is no static initializer, and the failure comes only when a method is called.
 * Being final with only the implicit public constructor, new Version() succeeds but offers nothing
 * beyond the Object methods.
 */
package com.alibaba.dubbo.common;

// Stub class: the real implementation is provided by the Pandora container, so every member fails if this copy is loaded.
public final class Version {
    /**
     * Never returns a version string; the message's loader value is null if the bootstrap loader
     * defined this class.
     */
    public static String getVersion() {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of answering true or false, so no caller can branch on the result.
     */
    public static boolean isInternalVersion() {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws just like isInternalVersion; a caught exception is the only outcome.
     */
    public static boolean isCompatibleVersion() {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A supplied defaultVersion is never returned, since the throw replaces any fallback.
     */
    public static String getVersion(Class<?> cls, String defaultVersion) {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * failOnError offers no quiet mode: passing false still raises the exception.
     */
    public static void checkDuplicate(Class<?> cls, boolean failOnError) {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The single-argument form throws whatever cls is, including null.
     */
    public static void checkDuplicate(Class<?> cls) {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The path string, whether null, empty or set, is not examined before the throw.
     */
    public static void checkDuplicate(String path, boolean failOnError) {
        throw new RuntimeException("com.alibaba.dubbo.common.Version was loaded by " + Version.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
