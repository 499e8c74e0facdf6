/*
 * Stand-in for the notify client's LoggerPrefix: the prefix put before a class's log lines.
 */
package com.taobao.notify.utils;

public class LoggerPrefix {

    public static String makeLogPrefix(Class<?> clazz) {
        return "[" + clazz.getSimpleName() + "] ";
    }
}
