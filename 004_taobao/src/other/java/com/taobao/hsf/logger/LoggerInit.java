package com.taobao.hsf.logger;

import com.taobao.middleware.logger.Logger;

/**
 * Placeholder SDK class: the real implementation is supplied by the Pandora Container,
 * so every member here fails when this copy is loaded instead.
 */
public class LoggerInit {

    /**
     * These fields are never assigned here, so reading them gives null rather than an error. Only
     * the constructor and methods throw.
     */
    public static Logger ORIGIN_LOGGER;
                       
    public static Logger LOGGER;

    public static Logger LOGGER_ADDRESS;

    public static Logger LOGGER_CONFIG;

    public static Logger LOGGER_REMOTING;

    public LoggerInit() {
        throw new RuntimeException(getCriticalErrorMsg());
    }

    public static String changeLogLevel(int level) throws Exception {
        throw new RuntimeException(getCriticalErrorMsg());
    }

    public static void changeLogLevel(String level) {
        throw new RuntimeException(getCriticalErrorMsg());
    }

    /**
     * The message names the class loader that loaded this copy, which tells the reader which
     * loader picked the class up.
     */
    private static String getCriticalErrorMsg() {
        return LoggerInit.class.getName()
                + " was loaded by "
                + LoggerInit.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
    }

}
