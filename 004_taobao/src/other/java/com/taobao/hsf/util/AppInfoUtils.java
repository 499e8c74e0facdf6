/*
 * Exposes application-info members as static fields and static methods, but the constructor and
 * every method throw a RuntimeException. The message is built from the class name, " was loaded by
 * ", this class's loader and a fixed sentence. Static methods need no instance, so a call such as
 * getAppName() fails at once. Only the fields can be used without an exception, and nothing in
 * this class ever assigns them.
 */
package com.taobao.hsf.util;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppInfoUtils {
    /**
     * This is a compile-time constant, so reading it from another class does not initialize this
     * class and never throws.
     */
    public static final String PARAM_MARKING_PROJECT = "project.name";
    /**
     * Nothing in this class sets it, so it stays null unless other code assigns it. Calling get()
     * on it while it is null throws NullPointerException.
     */
    public static AtomicBoolean appRunning;
    /**
     * Both counters start at 0, and nothing in this class changes them.
     */
    public static int hsfSpringBeanCountDown;
    public static int dubboSpringBeanCountDown;

    /**
     * A public constructor that always throws, so the class is usable only through its statics.
     */
    public AppInfoUtils() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String getAppName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It stores nothing before the exception, so a later getAppName() still fails the same way.
     */
    public static void initAppName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String getHSFLogPath() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static String getServerType() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It records nothing, so isEnableHttp below has no state to report; both of them throw.
     */
    public static void enableHttp() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static boolean isEnableHttp() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It never returns a value; it does not consult appRunning either.
     */
    public static boolean isAppOnline() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.util.AppInfoUtils was loaded by ").append(AppInfoUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
