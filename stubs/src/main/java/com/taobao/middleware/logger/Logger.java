/*
 * Stand-in for the middleware logging library's Logger: the logger the framework writes through.
 * LoggerFactory hands out one backed by java.util.logging.
 */
package com.taobao.middleware.logger;

public interface Logger {

    void debug(String message);

    void debug(String format, Object... args);

    void debug(String message, Throwable t);

    void info(String message);

    void info(String format, Object... args);

    void info(String message, Throwable t);

    void warn(String message);

    void warn(String format, Object... args);

    void warn(String message, Throwable t);

    void error(String errorCode, String message);

    void error(String errorCode, String message, Throwable t);

    void error(String errorCode, String format, Object... args);

    /** Callers pass a code (or "") first, then a "{}" format and its arguments. */
    default void debug(String code, String format, Object... args) {
        debug(JulLogger.withCode(code, format), args);
    }

    default void info(String code, String format, Object... args) {
        info(JulLogger.withCode(code, format), args);
    }

    default void warn(String code, String format, Object... args) {
        warn(JulLogger.withCode(code, format), args);
    }

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void setLevel(Level level);

    void setAdditivity(boolean additivity);

    /** Writes to the file {@code <log path>/<productName>/<file>}. */
    void activateAppender(String productName, String file, String encoding);

    void activateAppenderWithSizeRolling(String productName, String file, String encoding, String size,
                                         int maxBackupIndex);

    void activateAppenderWithTimeAndSizeRolling(String productName, String file, String encoding,
                                                String datePattern, String size, int maxBackupIndex);
}
