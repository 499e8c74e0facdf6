package com.taobao.hsf.logger;

import com.taobao.middleware.logger.Logger;

/**
 * Placeholder SDK class: the real implementation is supplied by the Pandora Container,
 * so every member here fails when this copy is loaded instead.
 */
public class LoggerUtil {

    /**
     * All arguments are ignored. The call throws before any check, so zero or negative sizes
     * change nothing.
     */
    public static void activateAsync(Logger logger, int cacheMaxsize, int batchSize,
                                           boolean discarding, int discardingThresholdPercentage, boolean includeCallerData) {
        throw new RuntimeException(getCriticalErrorMsg());
    }

    public LoggerUtil() {
        throw new RuntimeException(getCriticalErrorMsg());
    }

    /**
     * The message includes this class's name and its actual loader.
     */
    private static String getCriticalErrorMsg() {
        return LoggerUtil.class.getName()
                + " was loaded by "
                + LoggerUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
    }

}
