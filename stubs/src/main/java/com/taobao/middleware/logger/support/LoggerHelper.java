/*
 * Stand-in for the middleware logging library's LoggerHelper: the log folder and the error-code
 * message text.
 */
package com.taobao.middleware.logger.support;

import java.io.File;

public class LoggerHelper {

    /** The log folder, ending with a separator: the JM.LOG.PATH setting, else ~/logs. */
    public static String getLogpath() {
        String path = System.getProperty("JM.LOG.PATH", System.getProperty("user.home") + File.separator + "logs");
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    public static String getErrorCodeStr(String productName, String errorCode, String errorType, String message) {
        return "[" + productName + "] [" + errorCode + "] [" + errorType + "] " + message;
    }
}
