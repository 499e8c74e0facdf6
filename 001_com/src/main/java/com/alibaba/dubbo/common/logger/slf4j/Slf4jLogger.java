/*
 * Implements the logger interface so that code written against it compiles and links against this
 * class, yet the constructor and each of the twenty interface methods throw a RuntimeException
 * instead of logging. The exception message names the class together with the class loader that
 * actually loaded it, so the first call reports which loader picked up this copy. No field exists
 * and nothing is shared between calls. No call order matters, because whichever member is reached
 * first fails.
 */
package com.alibaba.dubbo.common.logger.slf4j;

import org.apache.dubbo.common.logger.Logger;

import java.io.Serializable;

/**
 * Declared Serializable, so Java deserialization can produce an instance without running the
 * throwing constructor; it runs only the no-argument constructor of the first non-serializable
 * superclass, here Object. Every method below still throws on such an instance.
 */
public class Slf4jLogger implements Logger, Serializable {

    /**
     * The slf4j logger argument is never read or stored; the constructor throws first, so new
     * Slf4jLogger(x) fails for any x, null included, and never returns an instance.
     */
    public Slf4jLogger(org.slf4j.Logger logger) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void trace(String msg) {
        // The message is concatenated at throw time, so getClassLoader() reports the loader of
        // this class when the call happens; if the bootstrap loader loaded it, getClassLoader()
        // returns null and concatenation prints "null" in the message.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void trace(Throwable e) {
        // The Throwable argument is not attached as the cause of the new exception, so the stack
        // trace of e does not appear in what this method throws.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void trace(String msg, Throwable e) {
        // Neither msg nor e is checked, so null or empty values do not change the outcome; the
        // call raises the RuntimeException like every other member.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(String msg) {
        // Each of the five levels (trace, debug, info, warn, error) has a message, a throwable and
        // a message-plus-throwable overload, and all fifteen repeat one identical throw. A change
        // to the message text must be copied into each of them, into the constructor and into the
        // five level checks.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void debug(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(String msg) {
        // RuntimeException is unchecked, so these methods need no throws clause to match the
        // interface signatures, and the failure propagates out of whatever code attempted to log.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void info(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(String msg) {
        // A warn call ends the surrounding operation with this exception instead of returning to
        // it, so any statement after the call in the caller's code is skipped.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void warn(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(String msg) {
        // Error logging done inside a catch block throws as well, so the caller's own exception is
        // replaced by this one unless the caller catches it again.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void error(String msg, Throwable e) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isTraceEnabled() {
        // The level checks do not answer false; they throw too, so code that guards a log
        // statement with isTraceEnabled() fails at the guard, before any message is built.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isDebugEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isInfoEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isWarnEnabled() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isErrorEnabled() {
        // The method declares a boolean return but only throws; Java accepts this because a body
        // that cannot complete normally needs no return statement.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLogger was loaded by "
            + Slf4jLogger.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
