/*
 * Implements the org.apache.dubbo Logger interface over a java.util.logging.Logger, but the
 * constructor and each logging and level-check method throw a RuntimeException. Because
 * construction already fails, ordinary code never gets an instance, and the JDK logger passed in
 * is neither stored nor used. Each message names the class loader that loaded JdkLogger, and
 * string concatenation prints a null loader as "null". The trace, debug, info, warn and error
 * families each come in three overloads (message, throwable, or both), and all fail the same way,
 * as do the five isXEnabled checks.
 */
package com.alibaba.dubbo.common.logger.jdk;

import org.apache.dubbo.common.logger.Logger;

public class JdkLogger implements Logger {
    /**
     * The java.util.logging.Logger argument is ignored, including null; the throw happens before
     * any field could be set, so no wrapped logger exists.
     */
    public JdkLogger(java.util.logging.Logger logger) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The trace overloads throw before reading msg or e, so null arguments lead to the same
     * RuntimeException, not a NullPointerException.
     */
    @Override
    public void trace(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void trace(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message-plus-throwable form does not log or chain the given Throwable; the new
     * RuntimeException has no cause.
     */
    @Override
    public void trace(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Debug calls fail at the call itself, so code that logs only on rare paths hits this
     * exception only when that path runs.
     */
    @Override
    public void debug(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * info(String) throws even for an empty message; no level test comes first, so no input avoids
     * the exception.
     */
    @Override
    public void info(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The warn overloads match the trace ones: the message text and throwable are dropped and the
     * RuntimeException replaces them.
     */
    @Override
    public void warn(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Here error is declared in the order message, message plus throwable, then throwable alone,
     * unlike the other families, but each overload behaves the same.
     */
    @Override
    public void error(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * error(Throwable) does not attach e as the cause, so a stack trace shows only this method's
     * own throw.
     */
    @Override
    public void error(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The level checks throw instead of returning false, so a guard such as "if
     * (isTraceEnabled())" fails at the guard and does not skip the log call.
     */
    @Override
    public boolean isTraceEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isDebugEnabled has no boolean result to fall back on; any caller that checks it before
     * building a costly message gets the exception.
     */
    @Override
    public boolean isDebugEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isInfoEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isWarnEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isErrorEnabled is the last check and throws like the four before it, so no level reports
     * itself as on or off.
     */
    @Override
    public boolean isErrorEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLogger was loaded by " + JdkLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
