/*
 * Creates the shared loggers and configures them once, when the class is first initialised. Each
 * of the four gets INFO level, its own UTF-8 file with size- and time-based rolling, and
 * additivity turned off. Configuration failures are logged through LOGGER rather than thrown, so
 * class initialisation still completes. changeLogLevel lets the level be changed later at runtime.
 */
package com.taobao.hsf.logger;

import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.LoggerFactory;
import com.taobao.middleware.logger.support.LoggerHelper;

public class LoggerInit {
    private static final String  CHARSET           = "UTF-8";
    public static final Logger   LOGGER                      = LoggerFactory.getLogger("taobao.hsf");
    public static final Logger   LOGGER_ADDRESS              = LoggerFactory.getLogger("taobao.hsf.address");
    public static final Logger   LOGGER_CONFIG               = LoggerFactory.getLogger("taobao.hsf.config");
    public static final Logger   LOGGER_CONN                 = LoggerFactory.getLogger("taobao.hsf.connection");

    public static final String   LOG_PATH                    = LoggerHelper.getLogpath() + "hsf";

    static {
        try {
            initHSFLog();
        } catch (Exception e) {
            LOGGER.error("", "", e);
        }
    }

    private static void initHSFLog() throws Exception {
        // The context class loader is switched to this class's loader during setup and restored in
        // finally, even when an appender fails.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(LoggerInit.class.getClassLoader());

            LOGGER.setLevel(Level.INFO);
            LOGGER.activateAppenderWithTimeAndSizeRolling("hsf", "hsf.log",
                    CHARSET,
                    "1024MB", "yyyy-MM", 7);
            // With additivity off, these records stay out of ancestor loggers' appenders and go
            // only to the file set above.
            LOGGER.setAdditivity(false);

            LOGGER_ADDRESS.setLevel(Level.INFO);
            LOGGER_ADDRESS.activateAppenderWithTimeAndSizeRolling("hsf", "hsf-address.log",
                    CHARSET,
                    "1024MB", "yyyy-MM", 7);
            LOGGER_ADDRESS.setAdditivity(false);

            LOGGER_CONFIG.setLevel(Level.INFO);
            LOGGER_CONFIG.activateAppenderWithTimeAndSizeRolling("hsf", "hsf-config.log",
                    CHARSET,
                    "1024MB", "yyyy-MM", 7);
            LOGGER_CONFIG.setAdditivity(false);

            LOGGER_CONN.setLevel(Level.INFO);
            LOGGER_CONN.activateAppenderWithTimeAndSizeRolling("hsf", "hsf-connection.log",
                    CHARSET,
                    "1024MB", "yyyy-MM", 7);
            LOGGER_CONN.setAdditivity(false);

        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }
    }

    public static void changeLogLevel(String levelString) {
        try {
            // FATAL is mapped to OFF before the lookup; a null level string throws inside the try
            // and is only logged.
            levelString = changeFatalToOff(levelString);
            Level level = Level.codeOf(levelString.toUpperCase());
            // Raised to WARN first so that the announcement below prints even when the current
            // level is ERROR or OFF.
            LOGGER.setLevel(Level.WARN);// 为了下面一句必须打印
            LOGGER.warn("改变日志级别为" + level.toString());
            LOGGER.setLevel(level);
            LOGGER_ADDRESS.setLevel(level);
            LOGGER_CONFIG.setLevel(level);
        } catch (Throwable t) {
            LOGGER.error("", "改变日志级别失败", t);
        }
    }

    /**
     * The comparison ignores case, so fatal and Fatal both become OFF; any other string is
     * returned unchanged.
     */
    private static String changeFatalToOff(String levelString) {
        if ("FATAL".equalsIgnoreCase(levelString)) {
            return "OFF";
        }
        return levelString;
    }

}
