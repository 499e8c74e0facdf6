/*
 * Every member of this utility for tying a Netty Channel to a Stream fails at once. The
 * constructor and both static methods throw a RuntimeException whose message names the class and
 * its class loader, and says a different container must load it. No channel or stream is ever
 * read, so the failure is the same whatever callers pass.
 */
package com.taobao.hsf.io.netty.common;

import com.taobao.hsf.io.stream.Stream;

import io.netty.channel.Channel;

public class StreamUtils {
    /**
     * Throwing here means no instance can be made, not even by a subclass, whose constructor must
     * invoke this one.
     */
    public StreamUtils() {
        throw new RuntimeException(new StringBuilder(StreamUtils.class.getName())
                .append(" was loaded by ").append(StreamUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Compiles with no return statement because the throw ends the method; the channel, null or
     * not, is never touched.
     */
    public static Stream streamOfChannel(Channel channel) {
        throw new RuntimeException(new StringBuilder(StreamUtils.class.getName())
                .append(" was loaded by ").append(StreamUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Nothing is bound; the exception is raised before either argument is examined.
     */
    public static void bindChannel(Channel channel, Stream stream) {
        throw new RuntimeException(new StringBuilder(StreamUtils.class.getName())
                .append(" was loaded by ").append(StreamUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. ")
                .append("please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
