/*
 * Stand-in for the middleware logging library's logger implementation: writes through
 * java.util.logging, "{}" formats filled like the callers expect, files under LoggerHelper's path.
 */
package com.taobao.middleware.logger;

import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.File;
import java.util.Arrays;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.SimpleFormatter;

class JulLogger implements Logger {

    private final java.util.logging.Logger jul;

    JulLogger(String name) {
        this.jul = java.util.logging.Logger.getLogger(name);
    }

    static String withCode(String code, String message) {
        return code == null || code.isEmpty() ? message : "[" + code + "] " + message;
    }

    private void log(java.util.logging.Level level, String message, Object[] args, Throwable t) {
        if (!jul.isLoggable(level)) {
            return;
        }
        if (args != null && args.length > 0) {
            StringBuilder sb = new StringBuilder();
            int from = 0;
            int used = 0;
            int at;
            while (used < args.length && message != null && (at = message.indexOf("{}", from)) >= 0) {
                Object arg = args[used++];
                sb.append(message, from, at).append(arg instanceof Object[] ? Arrays.deepToString((Object[]) arg) : arg);
                from = at + 2;
            }
            sb.append(message == null ? "" : message.substring(from));
            message = sb.toString();
            if (t == null && used < args.length && args[args.length - 1] instanceof Throwable) {
                t = (Throwable) args[args.length - 1];
            }
        }
        jul.logp(level, jul.getName(), null, message, t);
    }

    public void debug(String message) {
        log(Level.DEBUG.julLevel, message, null, null);
    }

    public void debug(String format, Object... args) {
        log(Level.DEBUG.julLevel, format, args, null);
    }

    public void debug(String message, Throwable t) {
        log(Level.DEBUG.julLevel, message, null, t);
    }

    public void info(String message) {
        log(Level.INFO.julLevel, message, null, null);
    }

    public void info(String format, Object... args) {
        log(Level.INFO.julLevel, format, args, null);
    }

    public void info(String message, Throwable t) {
        log(Level.INFO.julLevel, message, null, t);
    }

    public void warn(String message) {
        log(Level.WARN.julLevel, message, null, null);
    }

    public void warn(String format, Object... args) {
        log(Level.WARN.julLevel, format, args, null);
    }

    public void warn(String message, Throwable t) {
        log(Level.WARN.julLevel, message, null, t);
    }

    public void error(String errorCode, String message) {
        log(Level.ERROR.julLevel, withCode(errorCode, message), null, null);
    }

    public void error(String errorCode, String message, Throwable t) {
        log(Level.ERROR.julLevel, withCode(errorCode, message), null, t);
    }

    public void error(String errorCode, String format, Object... args) {
        log(Level.ERROR.julLevel, withCode(errorCode, format), args, null);
    }

    public boolean isDebugEnabled() {
        return jul.isLoggable(Level.DEBUG.julLevel);
    }

    public boolean isInfoEnabled() {
        return jul.isLoggable(Level.INFO.julLevel);
    }

    public boolean isWarnEnabled() {
        return jul.isLoggable(Level.WARN.julLevel);
    }

    public boolean isErrorEnabled() {
        return jul.isLoggable(Level.ERROR.julLevel);
    }

    public void setLevel(Level level) {
        jul.setLevel(level.julLevel);
    }

    public void setAdditivity(boolean additivity) {
        jul.setUseParentHandlers(additivity);
    }

    public void activateAppender(String productName, String file, String encoding) {
        activate(productName, file, encoding, 0, 1);
    }

    public void activateAppenderWithSizeRolling(String productName, String file, String encoding, String size,
                                                int maxBackupIndex) {
        activate(productName, file, encoding, toBytes(size), maxBackupIndex + 1);
    }

    /** java.util.logging rolls by size only, so the date pattern is not used. */
    public void activateAppenderWithTimeAndSizeRolling(String productName, String file, String encoding,
                                                       String datePattern, String size, int maxBackupIndex) {
        activate(productName, file, encoding, toBytes(size), maxBackupIndex + 1);
    }

    /** "4MB", "1GB", "512KB" or a plain byte count. */
    private static int toBytes(String size) {
        String s = size.trim().toUpperCase();
        long unit = s.endsWith("GB") ? 1L << 30 : s.endsWith("MB") ? 1L << 20 : s.endsWith("KB") ? 1L << 10 : 1;
        long n = Long.parseLong(unit == 1 ? s : s.substring(0, s.length() - 2).trim()) * unit;
        return (int) Math.min(n, Integer.MAX_VALUE);
    }

    private synchronized void activate(String productName, String file, String encoding, int limit, int count) {
        File dir = new File(LoggerHelper.getLogpath() + productName);
        dir.mkdirs();
        try {
            FileHandler handler = new FileHandler(new File(dir, file).getPath(), limit, Math.max(1, count), true);
            handler.setEncoding(encoding);
            handler.setFormatter(new SimpleFormatter());
            for (Handler old : jul.getHandlers()) {
                jul.removeHandler(old);
                old.close();
            }
            jul.addHandler(handler);
        } catch (Exception e) {
            jul.log(java.util.logging.Level.WARNING, "cannot write log file " + file + " in " + dir, e);
        }
    }
}
