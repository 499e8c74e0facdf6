/*
 * Declares static lookups by key for string, boolean, int and long settings, with or without
 * defaults, but each one throws a RuntimeException naming this class and its loader, so no value
 * is ever read or defaulted. The class itself loads normally and keeps its implicit public
 * constructor; the failure shows only when one of the methods is called.
 */
package com.taobao.hsf.io.netty.util;

/**
 * Placeholder class; the real implementation is supplied by the Pandora Container.
 */
public class SystemProps {

    /**
     * The default is never returned; the exception is raised whatever key and default are given.
     */
    public static String get(String key, String def) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * The single-argument lookup fails the same way, so callers never see a return value, null or
     * otherwise.
     */
    public static String get(String key) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Never answers true or false; the check throws before examining the key.
     */
    public static boolean contains(String key) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * The boolean default goes unused, and the key's value is never parsed.
     */
    public static boolean getBoolean(String key, boolean def) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Throws before any parse, so no parsing or range handling happens and the int default is
     * never returned.
     */
    public static int getInt(String key, int def) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }

    /**
     * Same behaviour for long: neither a parsed value nor the default comes back.
     */
    public static long getLong(String key, long def) {
        throw new RuntimeException(SystemProps.class.getName()
                + " was loaded by " + SystemProps.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }
}
