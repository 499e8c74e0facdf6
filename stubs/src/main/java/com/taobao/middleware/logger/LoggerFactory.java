/*
 * Stand-in for the middleware logging library's LoggerFactory: hands out loggers that write
 * through java.util.logging under the given name.
 */
package com.taobao.middleware.logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LoggerFactory {

    private static final ConcurrentMap<String, Logger> LOGGERS = new ConcurrentHashMap<String, Logger>();

    public static Logger getLogger(String name) {
        Logger logger = LOGGERS.get(name);
        if (logger == null) {
            LOGGERS.putIfAbsent(name, new JulLogger(name));
            logger = LOGGERS.get(name);
        }
        return logger;
    }
}
