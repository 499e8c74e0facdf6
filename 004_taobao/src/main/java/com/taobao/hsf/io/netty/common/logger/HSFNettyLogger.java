/*
 * A Netty InternalLogger built on Netty's AbstractInternalLogger. It keeps the base class's name
 * handling, while every level check and every trace, debug, info, warn and error overload throws a
 * RuntimeException. The message is rebuilt on each call from the fully qualified class name and
 * the class loader that loaded it, plus text saying another container must load the class.
 * Construction succeeds, so the failure appears only when code first asks whether a level is
 * enabled or tries to log something.
 */
package com.taobao.hsf.io.netty.common.logger;

import io.netty.util.internal.logging.AbstractInternalLogger;

/**
 * Extending the abstract base supplies name() and the level-based helpers such as isEnabled and
 * log, which route into the overrides below, so calls through those helpers fail the same way as
 * direct calls.
 */
public class HSFNettyLogger extends AbstractInternalLogger {

    /**
     * Unlike the other members, this constructor does not throw; the name goes to the base class,
     * which keeps it for name().
     */
    public HSFNettyLogger(String name) {
        super(name);
    }

    /**
     * A boolean method needs no return statement here because the throw ends it abruptly; callers
     * that guard trace output with this check fail before building any message.
     */
    @Override
    public boolean isTraceEnabled() {
        // Example of the resulting text: under the application class loader it starts
        // "com.taobao.hsf.io.netty.common.logger.HSFNettyLogger was loaded by " followed by that
        // loader's toString(), while a null loader, as for the bootstrap loader, is appended as
        // "null".
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The message is never read, so a null or empty msg makes no difference.
     */
    @Override
    public void trace(String msg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The format string is not parsed and arg is not formatted, so placeholders count for nothing
     * and a null arg raises no extra error.
     */
    @Override
    public void trace(String format, Object arg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Neither argument is read; this two-argument form ends exactly like the single-argument and
     * varargs forms.
     */
    @Override
    public void trace(String format, Object argA, Object argB) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The arguments array is not examined, so an empty, null or long array all lead to the same
     * exception.
     */
    @Override
    public void trace(String format, Object... arguments) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The passed Throwable is not attached as the cause of the thrown exception, so its stack
     * trace is lost; only the built message is wrapped.
     */
    @Override
    public void trace(String msg, Throwable t) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Debug guard: it throws rather than answering, so code written as if (isDebugEnabled())
     * debug(...) fails at the check itself.
     */
    @Override
    public boolean isDebugEnabled() {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The exception text names this class, not the logger name given to the constructor, so it
     * does not say which logger was used.
     */
    @Override
    public void debug(String msg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The exception is thrown before any argument could be turned into a string, so an argument
     * whose toString() would fail is never touched.
     */
    @Override
    public void debug(String format, Object arg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Both arguments are ignored; swapping them or passing nulls gives the same message.
     */
    @Override
    public void debug(String format, Object argA, Object argB) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * A call such as debug("x") with no extra arguments resolves to debug(String) at compile time
     * rather than to this method; either way the result is the same exception.
     */
    @Override
    public void debug(String format, Object... arguments) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The throwable is dropped, so a caller logging a caught exception loses it and propagates
     * this new RuntimeException instead.
     */
    @Override
    public void debug(String msg, Throwable t) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Info guard; like every other is...Enabled check here it throws, so no level is ever reported
     * as enabled or disabled.
     */
    @Override
    public boolean isInfoEnabled() {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * RuntimeException is unchecked, which lets it leave this void override without a throws
     * clause the overridden signature would not allow.
     */
    @Override
    public void info(String msg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Each call builds a fresh StringBuilder and a new exception, so repeated logging allocates
     * every time rather than reusing one.
     */
    @Override
    public void info(String format, Object arg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Behaves like info(String, Object); the second argument changes nothing.
     */
    @Override
    public void info(String format, Object argA, Object argB) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Whatever the length of arguments, zero included, the body throws before looking at it.
     */
    @Override
    public void info(String format, Object... arguments) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * As in the other Throwable overloads, t is neither logged nor chained.
     */
    @Override
    public void info(String msg, Throwable t) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Warn guard; it throws instead of returning a boolean.
     */
    @Override
    public boolean isWarnEnabled() {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The warning text reaches no output; the caller gets the exception instead.
     */
    @Override
    public void warn(String msg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The single argument is neither formatted nor checked.
     */
    @Override
    public void warn(String format, Object arg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Declared before the two-argument warn overload; source order has no effect on which overload
     * the compiler picks, since that depends only on argument types.
     */
    @Override
    public void warn(String format, Object... arguments) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Neither argument is read.
     */
    @Override
    public void warn(String format, Object argA, Object argB) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * t is not chained as the cause, so its stack trace does not survive.
     */
    @Override
    public void warn(String msg, Throwable t) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Error guard; it throws like the other level checks.
     */
    @Override
    public boolean isErrorEnabled() {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Even error-level logging fails, so code that relies on this logger to report a failure will
     * itself fail with this exception.
     */
    @Override
    public void error(String msg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The argument is ignored before any formatting could happen.
     */
    @Override
    public void error(String format, Object arg) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Both arguments are ignored.
     */
    @Override
    public void error(String format, Object argA, Object argB) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The varargs array is never read.
     */
    @Override
    public void error(String format, Object... arguments) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The throwable is dropped rather than wrapped.
     */
    @Override
    public void error(String msg, Throwable t) {
        throw new RuntimeException(new StringBuilder(HSFNettyLogger.class.getName())
                .append(" was loaded by ").append(HSFNettyLogger.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
