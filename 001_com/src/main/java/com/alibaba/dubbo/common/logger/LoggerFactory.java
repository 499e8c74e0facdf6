/*
 * Offers static logger factory operations, but every method throws a RuntimeException instead of
 * doing any work. The message names the class loader that actually loaded LoggerFactory and says
 * the class should come from the container it names, so a caller who reaches this copy can see
 * which loader picked it up. No state is kept and call order does not matter: the first call to
 * any member fails. Loggers would be typed as the org.apache.dubbo Logger interface, while levels
 * use the empty Level enum of this package.
 */
package com.alibaba.dubbo.common.logger;

import org.apache.dubbo.common.logger.Logger;

import java.io.File;

public class LoggerFactory {
    /**
     * Both setLoggerAdapter overloads, the String one and the LoggerAdapter one, fail the same
     * way, so neither installs an adapter.
     */
    public static void setLoggerAdapter(String loggerAdapter) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public static void setLoggerAdapter(LoggerAdapter loggerAdapter) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Logger return is never reached; if a class keeps the result in a static field
     * initializer, that class fails to initialize with ExceptionInInitializerError.
     */
    public static Logger getLogger(Class<?> key) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The String-keyed lookup behaves like the Class-keyed one and throws before any key is
     * examined, so even a null key gets this message.
     */
    public static Logger getLogger(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Level getLevel() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Level here is this package's empty enum, so null is the only argument that compiles, and the
     * throw rejects it like anything else.
     */
    public static void setLevel(Level level) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getFile throws rather than returning null, so callers cannot tell "no log file" apart from
     * this failure.
     */
    public static File getFile() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.LoggerFactory was loaded by " + LoggerFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
