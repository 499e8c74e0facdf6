/*
 * Creates the HSF loggers once, in a static initializer that wraps each middleware logger in
 * AppLogger. It reads the retention count and file size from system properties and gives each
 * logger a size-rolling appender at INFO with additivity off. Setup then switches on asynchronous
 * output. The context class loader is swapped to this class's loader for setup and restored in a
 * finally block. The two changeLogLevel overloads alter the main, address and remoting loggers but
 * leave the config logger unchanged.
 */
package com.taobao.hsf.logger;

import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.middleware.logger.Level;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.LoggerFactory;
import com.taobao.middleware.logger.support.LoggerHelper;

/**
 * hsf日志输出
 *
 */
public class LoggerInit {

    /**
     * Unwrapped "taobao.hsf" logger; LOGGER wraps this same object.
     */
    public static final Logger ORIGIN_LOGGER;

    /**
     * 系统打印日志(请使用该日志输出)
     */
    public static final Logger LOGGER;

    /**
     *  地址日志
     */
    public static final Logger LOGGER_ADDRESS;
    
    /**
     *  配置日志
     */
    public static final Logger LOGGER_CONFIG;

    /**
     * 协议&&网络 日志
     */
    public static final Logger LOGGER_REMOTING;

    static {
        ORIGIN_LOGGER = LoggerFactory.getLogger("taobao.hsf");
        LOGGER = new AppLogger(ORIGIN_LOGGER);
        LOGGER_ADDRESS = new AppLogger(LoggerFactory.getLogger("taobao.hsf.address"));
        LOGGER_CONFIG = new AppLogger(LoggerFactory.getLogger("taobao.hsf.config"));
        LOGGER_REMOTING = new AppLogger(LoggerFactory.getLogger("taobao.hsf.remoting"));
        // Defaults to 2; a non-numeric value throws NumberFormatException, and 0 makes the
        // per-file size division throw ArithmeticException, either way failing class
        // initialization.
        int maxBackupIndex = Integer.valueOf(System.getProperty("JM.LOG.RETAIN.COUNT", "2"));
        String fileSize = System.getProperty("JM.LOG.FILE.SIZE", "200MB");
        // The suffix check is case-sensitive, so "100mb" is rejected here rather than parsed.
        if (!fileSize.endsWith("MB") && !fileSize.endsWith("GB")) {
            throw new IllegalArgumentException("The value of JM.LOG.FILE.SIZE must end with MB or GB, such as 100MB");
        }
        initHSFLogWithSizeRolling(maxBackupIndex, fileSize);
    }

    private static void initHSFLogWithSizeRolling(int maxBackupIndex, String fileSize) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            ClassLoaderUtil.switchContextLoader(LoggerInit.class.getClassLoader());

            // Strips the two-letter suffix and scales GB to MB, e.g. "200MB" gives 200 and "1GB"
            // gives 1024.
            int fileSizeInMB = Integer.valueOf(fileSize.substring(0, fileSize.length() - 2));
            String sizeType = fileSize.substring(fileSize.length() - 2);
            if ("GB".equals(sizeType)) {
                fileSizeInMB = fileSizeInMB * 1024;
            }

            LOGGER.setLevel(Level.INFO);
            // Reserves 10MB per retained file and splits the rest evenly, e.g. 200MB with 2
            // retained files gives (200 - 20) / 2 = 90MB each; the other three logs use fixed
            // sizes.
            int hsfLogSize = (fileSizeInMB - 10 * maxBackupIndex) / maxBackupIndex;
            LOGGER.activateAppenderWithSizeRolling("hsf", "hsf.log", "GBK", hsfLogSize + "MB", maxBackupIndex - 1);
            LOGGER.setAdditivity(false);

            LOGGER_ADDRESS.setLevel(Level.INFO);
            LOGGER_ADDRESS.activateAppenderWithSizeRolling("hsf", "hsf-address.log", "GBK", "4MB", maxBackupIndex - 1);
            LOGGER_ADDRESS.setAdditivity(false);

            LOGGER_CONFIG.setLevel(Level.INFO);
            LOGGER_CONFIG.activateAppenderWithSizeRolling("hsf", "hsf-config.log", "GBK", "2MB", maxBackupIndex - 1);
            LOGGER_CONFIG.setAdditivity(false);
            
            LOGGER_REMOTING.setLevel(Level.INFO);
            LOGGER_REMOTING.activateAppenderWithSizeRolling("hsf", "hsf-remoting.log", "GBK", "4MB", maxBackupIndex - 1);
            LOGGER_REMOTING.setAdditivity(false);

            // Publishes the HSF log directory for other code that reads this property.
            System.setProperty("HSF.LOG.PATH", LoggerHelper.getLogpath() + "hsf");

            // Runs only after every appender has been activated above.
            activateAsync();
        } finally {
            // Restores the caller's loader even if parsing or appender setup throws.
            ClassLoaderUtil.switchContextLoader(loader);
        }
    }
    
    private static void activateAsync() {
        LoggerUtil.activateAsync(LOGGER, 2048, 0, false, 3000, true);
        LoggerUtil.activateAsync(LOGGER_ADDRESS, 2048, 0, false, 3000, true);
        LoggerUtil.activateAsync(LOGGER_CONFIG, 2048, 0, false, 3000, true);
        LoggerUtil.activateAsync(LOGGER_REMOTING, 2048, 0, false, 3000, true);
    }

    /**
     * Maps 0 to DEBUG, 2 to WARN, 3 to ERROR and 4 to OFF; any other value, including 1, falls
     * back to INFO. Returns the chosen level's name.
     */
    public static String changeLogLevel(int level) throws Exception {
        switch (level) {
            case 0:
                LOGGER.setLevel(Level.DEBUG);
                LOGGER_ADDRESS.setLevel(Level.DEBUG);
                LOGGER_REMOTING.setLevel(Level.DEBUG);
                return Level.DEBUG.toString();
            case 2:
                LOGGER.setLevel(Level.WARN);
                LOGGER_ADDRESS.setLevel(Level.WARN);
                LOGGER_REMOTING.setLevel(Level.WARN);
                return Level.WARN.toString();
            case 3:
                LOGGER.setLevel(Level.ERROR);
                LOGGER_ADDRESS.setLevel(Level.ERROR);
                LOGGER_REMOTING.setLevel(Level.ERROR);
                return Level.ERROR.toString();
            case 4:
                LOGGER.setLevel(Level.OFF);
                LOGGER_ADDRESS.setLevel(Level.OFF);
                LOGGER_REMOTING.setLevel(Level.OFF);
                return Level.OFF.toString();
            default:
                LOGGER.setLevel(Level.INFO);
                LOGGER_ADDRESS.setLevel(Level.INFO);
                LOGGER_REMOTING.setLevel(Level.INFO);
                return Level.INFO.toString();
        }
    }
    
    public static void changeLogLevel(String levelString){
        try {

            // FATAL becomes OFF before lookup.
            levelString = changeFatalToOff(levelString);

            Level level = Level.codeOf(levelString.toUpperCase());
            // Temporarily raises the main logger to WARN so the announcement below is written even
            // when the current level is ERROR or OFF.
            LOGGER.setLevel(Level.WARN);
            LOGGER.warn("change log level to "+ level.toString());
            LOGGER.setLevel(level);
            LOGGER_ADDRESS.setLevel(level);
            LOGGER_REMOTING.setLevel(level);
        } catch (Throwable t) {
            // Any failure, such as a null string throwing on toUpperCase, is logged instead of
            // propagated.
            LOGGER.error("", "change log level failed", t);
        }
    }

    private static String changeFatalToOff(String levelString){
        // Case-insensitive, so "fatal" also maps to OFF.
        if("FATAL".equalsIgnoreCase(levelString)){
            return "OFF";
        }
        return levelString;
    }
}
