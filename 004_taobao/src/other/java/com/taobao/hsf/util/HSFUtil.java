/*
 * Declares static helpers for resolving provider and consumer groups from a version string and for
 * setting a target unit, but the constructor and all five static methods throw a RuntimeException
 * naming this class and its class loader.
 */
package com.taobao.hsf.util;

public class HSFUtil {

    /**
     * The public constructor throws, so the class can be used only through its static members,
     * which also throw.
     */
    public HSFUtil() {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The provider and consumer group getters, and their default variants, each take only a
     * version and ignore it, so equal, differing or null versions all end the same way.
     */
    public static String getGroupAsProvider(String version) {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getDefaultGroupAsProvider(String version) {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getGroupAsConsumer(String version) {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getDefaultGroupAsConsumer(String version) {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setTargetUnit records nothing: the throw comes before any state could change, so no later
     * call sees the unit.
     */
    public static void setTargetUnit(String targetUnit) {
        throw new RuntimeException(HSFUtil.class.getName() + " was loaded by "
                + HSFUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
