/*
 * Implements the Logger interface from org.apache.dubbo.common.logger, but no call ever logs,
 * returns a level flag or keeps a logger: the constructor and every method throw a
 * RuntimeException. Each member builds the same message, which is the fully qualified class name,
 * then the class loader reported by getClassLoader, then a note that a particular container is
 * expected to load the class. No state is held and call order does not matter, because
 * construction already fails and so new FailsafeLogger(...) never yields an instance.
 */
package com.alibaba.dubbo.common.logger.support;

import org.apache.dubbo.common.logger.Logger;

/**
 * Declares the Logger contract, so code typed against that interface compiles against this class,
 * yet no field stores the logger handed to the constructor.
 */
public class FailsafeLogger implements Logger {
    /**
     * Throws before looking at its argument, so a null logger and a real one end the same way. The
     * loader part of the text comes from string concatenation, which prints null when
     * getClassLoader returns null for the bootstrap loader.
     */
    public FailsafeLogger(Logger logger) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to hand back a wrapped logger, but there is no field to read from, so the call ends
     * only in the exception.
     */
    public Logger getLogger() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts a replacement logger and keeps nothing, so a later getLogger could not see it even
     * if this call returned.
     */
    public void setLogger(Logger logger) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the message nor the throwable is written anywhere. The passed throwable is also not
     * attached as the cause of the new exception, so its stack trace is lost to the caller.
     */
    @Override
    public void trace(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the two-argument form, the given throwable is dropped rather than recorded.
     */
    @Override
    public void trace(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or empty message makes no difference, because the argument is never read.
     */
    @Override
    public void trace(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This debug overload and the two after it share the trace pattern, throwing the same loader
     * message whatever arguments arrive.
     */
    @Override
    public void debug(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Info with a throwable also discards both arguments, and again the throwable is not chained
     * as a cause.
     */
    @Override
    public void info(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Warn calls fail the same way, so a caller cannot fall back to a lower level to avoid the
     * exception.
     */
    @Override
    public void warn(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even error-level reports throw, which means a catch block that logs here replaces the
     * original exception with this RuntimeException.
     */
    @Override
    public void error(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(String msg) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The single-throwable info overload sits apart from the other info methods but behaves
     * identically.
     */
    @Override
    public void info(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same outcome as the other warn overloads.
     */
    @Override
    public void warn(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Level checks throw as well, so a caller that guards a log statement with isTraceEnabled
     * fails at the guard and never reaches the log call.
     */
    @Override
    public boolean isTraceEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No boolean is ever returned, whatever the configured level.
     */
    @Override
    public boolean isDebugEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as the other level checks: the exception replaces the result.
     */
    @Override
    public boolean isInfoEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller cannot probe the warn level without triggering the exception.
     */
    @Override
    public boolean isWarnEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The last level check ends the same way, so none of the five checks returns a value.
     */
    @Override
    public boolean isErrorEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.support.FailsafeLogger was loaded by " + FailsafeLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
