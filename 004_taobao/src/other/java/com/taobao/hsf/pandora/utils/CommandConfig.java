/*
 * Declares command-response helpers: a JSON-format check, plus error and success formatters that
 * each have an overload taking a boolean. Every member, constructor included, only throws a
 * RuntimeException that names this class's loader and says the class should be loaded by a
 * container. No caller can learn the response format or obtain a formatted string from this copy.
 */
package com.taobao.hsf.pandora.utils;

public class CommandConfig {

    /**
     * Construction throws, and the static methods throw as well, so the class offers no working
     * path of any kind.
     */
    public CommandConfig() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a boolean that callers could branch on, but it throws first, so no caller reaches
     * either branch.
     */
    public static boolean isJsonFormat() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The one-argument overload takes only the message text and throws without reading it.
     */
    public static String formatErrorResponse(String message) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload adds a format flag and also throws before the flag is read.
     */
    public static String formatErrorResponse(String message, boolean format) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts any Object, null included, because nothing inspects it before the throw.
     */
    public static String formatSuccessResponse(Object object) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * All six members share the same exception text, apart from the class loader.
     */
    public static String formatSuccessResponse(Object object, boolean format) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.CommandConfig was loaded by " + CommandConfig.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
