/*
 * Stand-in for the tracing library's StatLoggerBuilder: builds the StatLogger of a name; one per
 * name in the process.
 */
package com.taobao.eagleeye;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StatLoggerBuilder extends BaseLoggerBuilder {

    private static final ConcurrentMap<String, StatLogger> LOGGERS = new ConcurrentHashMap<String, StatLogger>();

    StatLoggerBuilder(String loggerName) {
        super(loggerName);
    }

    /** Records are always taken without waiting here, so the flag changes nothing. */
    public StatLoggerBuilder skipWhenFull(boolean skipWhenFull) {
        return this;
    }

    /**
     * The logger writes to the setting eagleeye.log.dir (default: logs under user.home) joined
     * with the file path.
     */
    public StatLogger buildSingleton() {
        StatLogger logger = LOGGERS.get(loggerName);
        if (logger == null) {
            String dir = System.getProperty("eagleeye.log.dir", System.getProperty("user.home") + File.separator + "logs");
            LOGGERS.putIfAbsent(loggerName, new StatLogger(new File(dir, filePath)));
            logger = LOGGERS.get(loggerName);
        }
        return logger;
    }
}
