/*
 * Stand-in for the middleware logging library's Level, mapped onto java.util.logging levels.
 */
package com.taobao.middleware.logger;

public enum Level {
    DEBUG(java.util.logging.Level.FINE),
    INFO(java.util.logging.Level.INFO),
    WARN(java.util.logging.Level.WARNING),
    ERROR(java.util.logging.Level.SEVERE),
    OFF(java.util.logging.Level.OFF);

    final java.util.logging.Level julLevel;

    Level(java.util.logging.Level julLevel) {
        this.julLevel = julLevel;
    }

    /** The level of the given name; an unknown name throws IllegalArgumentException. */
    public static Level codeOf(String code) {
        return valueOf(code);
    }
}
