/*
 * Every constructor and method in FailureListeners and its two nested Netty ChannelFutureListener
 * classes throws a RuntimeException. Its message names the class and the class loader that loaded
 * it. Because the constructors throw, no instance is ever finished, and no listener can reach its
 * operationComplete through a normal object. HttpFailureListener builds on CloseOnFailureListener,
 * but its own static helper throws before the superclass constructor runs.
 */
package com.taobao.hsf.io.netty.util;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

public class FailureListeners {
    /**
     * Construction fails at once, so the channel argument is never stored and no future gets this
     * listener attached.
     */
    public static class CloseOnFailureListener implements ChannelFutureListener {

        /**
         * Stays unassigned on every path, because the only constructor throws before any
         * assignment.
         */
        protected Channel channel;

        public CloseOnFailureListener(Channel channel) {
            // StringBuilder.append(Object) adds "null" when the class loader is the bootstrap
            // loader, so the message is built even in that case.
            throw new RuntimeException(
                new StringBuilder().append(
                        "com.taobao.hsf.io.netty.util.FailureListeners$CloseOnFailureListener was loaded by ")
                    .append(CloseOnFailureListener.class.getClassLoader())
                    .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        /**
         * This throws when called, whatever the future's success or failure state.
         */
        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            throw new RuntimeException(
                new StringBuilder().append(
                        "com.taobao.hsf.io.netty.util.FailureListeners$CloseOnFailureListener was loaded by ")
                    .append(CloseOnFailureListener.class.getClassLoader())
                    .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }
    }

    /**
     * Both constructor arguments are ignored, and channel and allowHalfClosed never reach the
     * superclass.
     */
    public static class HttpFailureListener extends CloseOnFailureListener {

        public HttpFailureListener(Channel channel, boolean allowHalfClosed) {
            // Java evaluates the super argument first, so the exception comes from loadError and
            // names HttpFailureListener rather than CloseOnFailureListener.
            super(loadError());
        }

        // Throws before the superclass constructor can run.
        private static Channel loadError() {
            throw new RuntimeException(
                new StringBuilder().append(
                        "com.taobao.hsf.io.netty.util.FailureListeners$HttpFailureListener was loaded by ")
                    .append(HttpFailureListener.class.getClassLoader())
                    .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

        /**
         * This overrides the parent's throwing version only to report this subclass's name in the
         * message.
         */
        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            throw new RuntimeException(
                new StringBuilder().append(
                        "com.taobao.hsf.io.netty.util.FailureListeners$HttpFailureListener was loaded by ")
                    .append(HttpFailureListener.class.getClassLoader())
                    .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
        }

    }

    /**
     * This throws when FailureListeners itself is instantiated, while the nested classes each
     * throw on their own.
     */
    public FailureListeners() {
        throw new RuntimeException(
            new StringBuilder().append(
                    "com.taobao.hsf.io.netty.util.FailureListeners was loaded by ")
                .append(FailureListeners.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
