package com.taobao.hsf.logger;

import com.taobao.middleware.logger.Logger;

/**
 * Logger helpers.
 */
public class LoggerUtil {

    /**
     * The logger stand-in writes synchronously through java.util.logging and offers no
     * asynchronous appender, so the logger is left as it is.
     */
    public static void activateAsync(Logger logger, int cacheMaxsize, int batchSize,
                                           boolean discarding, int discardingThresholdPercentage, boolean includeCallerData) {
    }

}
