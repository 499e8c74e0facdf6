/*
 * Stand-in for the tracing library's BaseLoggerBuilder: the common part of its logger builders
 * (the log file path, relative to the log folder).
 */
package com.taobao.eagleeye;

public class BaseLoggerBuilder {

    protected final String loggerName;
    protected String filePath;

    BaseLoggerBuilder(String loggerName) {
        this.loggerName = loggerName;
        this.filePath = loggerName + ".log";
    }

    public BaseLoggerBuilder baseLogFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
