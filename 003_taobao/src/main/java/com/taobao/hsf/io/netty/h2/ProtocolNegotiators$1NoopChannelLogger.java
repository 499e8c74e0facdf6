/*
 * Both log overloads throw a RuntimeException whose message includes getClassLoader() for this
 * class, so the loader that picked the class up is named at the moment something tries to log, not
 * when the class is loaded.
 */
package com.taobao.hsf.io.netty.h2;

// Placeholder SDK class: every member fails, the real implementation is provided by the Pandora container.
final class ProtocolNegotiators$1NoopChannelLogger extends ChannelLogger {
    public void log(ChannelLogLevel level, String message) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$1NoopChannelLogger was loaded by " + ProtocolNegotiators$1NoopChannelLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The format string and the arguments are never read, because the throw comes before any
     * formatting, so a null message or an empty args array fails exactly like ordinary input.
     */
    public void log(ChannelLogLevel level, String messageFormat, Object... args) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiators$1NoopChannelLogger was loaded by " + ProtocolNegotiators$1NoopChannelLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
