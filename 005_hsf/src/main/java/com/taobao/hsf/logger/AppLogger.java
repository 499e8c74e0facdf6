/*
 * Holds one logger, fixed when built, and adds no behaviour of its own, so log output, level
 * checks, level changes and appender setup all follow from that inner logger. Anything that
 * changes it through setLevel or an appender call also changes what every later call here does.
 */
package com.taobao.hsf.logger;

import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;

/**
 * The logger LoggerInit hands out: wraps a logger of the logging library and passes every call on
 * to it.
 */
public class AppLogger implements Logger {

    /**
     * Final and set only by the constructor, so one instance always talks to the same inner
     * logger.
     */
    private final Logger delegate;

    /**
     * No null check is made, so a null argument fails only at the first forwarded call, with
     * NullPointerException.
     */
    public AppLogger(Logger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void debug(String message) {
        delegate.debug(message);
    }

    @Override
    public void debug(String format, Object... args) {
        // The varargs array goes on as one array, and formatting is left to the inner logger.
        delegate.debug(format, args);
    }

    @Override
    public void debug(String message, Throwable t) {
        delegate.debug(message, t);
    }

    @Override
    public void info(String message) {
        delegate.info(message);
    }

    @Override
    public void info(String format, Object... args) {
        delegate.info(format, args);
    }

    @Override
    public void info(String message, Throwable t) {
        delegate.info(message, t);
    }

    @Override
    public void warn(String message) {
        delegate.warn(message);
    }

    @Override
    public void warn(String format, Object... args) {
        delegate.warn(format, args);
    }

    @Override
    public void warn(String message, Throwable t) {
        delegate.warn(message, t);
    }

    /**
     * Error calls take an error code before the message, unlike the other levels, and pass it
     * through as given.
     */
    @Override
    public void error(String errorCode, String message) {
        delegate.error(errorCode, message);
    }

    @Override
    public void error(String errorCode, String message, Throwable t) {
        delegate.error(errorCode, message, t);
    }

    @Override
    public void error(String errorCode, String format, Object... args) {
        delegate.error(errorCode, format, args);
    }

    @Override
    public boolean isDebugEnabled() {
        // The answer comes from the inner logger, so a level set through setLevel shows up here at
        // once.
        return delegate.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return delegate.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return delegate.isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return delegate.isErrorEnabled();
    }

    @Override
    public void setLevel(Level level) {
        delegate.setLevel(level);
    }

    @Override
    public void setAdditivity(boolean additivity) {
        delegate.setAdditivity(additivity);
    }

    @Override
    public void activateAppender(String productName, String file, String encoding) {
        delegate.activateAppender(productName, file, encoding);
    }

    @Override
    public void activateAppenderWithSizeRolling(String productName, String file, String encoding, String size,
                                                int maxBackupIndex) {
        // Size and backup count go on unchecked, so any limits on them come from the inner logger.
        delegate.activateAppenderWithSizeRolling(productName, file, encoding, size, maxBackupIndex);
    }

    @Override
    public void activateAppenderWithTimeAndSizeRolling(String productName, String file, String encoding,
                                                       String datePattern, String size, int maxBackupIndex) {
        delegate.activateAppenderWithTimeAndSizeRolling(productName, file, encoding, datePattern, size,
                maxBackupIndex);
    }
}
