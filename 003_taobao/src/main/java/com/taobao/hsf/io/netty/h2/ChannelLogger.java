package com.taobao.hsf.io.netty.h2;

/**
 * A class for logging information about a Channel.
 *
 */
public abstract class ChannelLogger {

    /**
     * A subclass constructor always reaches this one, so no logger built on this class can be
     * created and neither log overload below is ever called.
     */
    public ChannelLogger() {
    	throw new RuntimeException("com.taobao.hsf.io.netty.h2.ChannelLogger was loaded by "
                + ChannelLogger.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    /**
     * Log a message at the given {@code ChannelLogLevel}.
     * @param level the log-level
     * @param message the message
     */
    public abstract void log(ChannelLogLevel level, String message);

    /**
     * Log a message at the given {@code ChannelLogLevel}, formatted from {@code messageFormat}
     * and {@code args}.
     * @param level the log-level
     * @param messageFormat format for the message
     * @param args args for the format
     */
    public abstract void log(ChannelLogLevel level, String messageFormat, Object... args);

    /**
     * Declares no constants, so null is the only value a caller could pass as a level.
     */
    public static enum ChannelLogLevel {
    }
}
