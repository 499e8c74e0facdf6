/*
 * Groups string constants for the debug package. The two non-final static fields are never
 * assigned here and so hold null.
 */
package com.taobao.hsf.debug;

public class DebugConstants {
    public static String COLLECT_SERVICE_VERSION;
    /**
     * As a compile-time constant, this value is copied into referencing classes, so reading it
     * does not initialize this class.
     */
    public static final String COLLECT_SERVICE_NAME = "com.taobao.hsf.debug.services.CollectService";
    public static String COLLECT_UNIQUE_SERVICE_NAME;
    public static final String DEBUG_EAGLEEYE_FLAG = "hde";

    public DebugConstants() {
        throw new RuntimeException("com.taobao.hsf.debug.DebugConstants was loaded by " + DebugConstants.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
