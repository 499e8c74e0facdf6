/*
 * Implements the server stream listener so that every entry point fails at once. The constructor
 * and each callback throw a RuntimeException whose message names the class and appends the class
 * loader that loaded it. Nothing is stored and no work is handed to an executor, so there is no
 * shared state and no call order to keep. The local runnable classes in three callbacks are never
 * constructed; their runInContext bodies would throw with messages naming the $1-prefixed local
 * class.
 */
package com.taobao.hsf.io.netty.h2;

import io.grpc.Context;

import java.util.concurrent.Executor;

/**
 * The constructor always throws, so no instance is ever built and the callbacks below are
 * unreachable through normal construction.
 */
public final class JumpToApplicationThreadServerStreamListener implements ServerStreamListener {
    /**
     * None of the executors, the stream or the context is stored; the exception comes first.
     */
    public JumpToApplicationThreadServerStreamListener(Executor executor, Executor executor2, ServerStream stream, Context.CancellableContext cancellableContext) {
        // String concatenation turns a null class loader into the text "null", so building the
        // message cannot itself fail when getClassLoader returns null.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener was loaded by " + JumpToApplicationThreadServerStreamListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void messagesAvailable(final StreamListener.MessageProducer producer) {
        // Declared but never instantiated before the method throws. Its message uses the $1 prefix
        // Java gives local classes in their binary names.
        final class MessagesAvailable extends ContextRunnable {
            /**
             * The Context goes straight to ContextRunnable unchanged; this class adds no fields of
             * its own.
             */
            MessagesAvailable(Context context) {
                super(context);
            }

            @Override
            public void runInContext() {
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener$1MessagesAvailable was loaded by " + MessagesAvailable.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
            }
        }
        // The producer argument is never read, so no message is pulled from it before the
        // exception leaves this method.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener was loaded by " + JumpToApplicationThreadServerStreamListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void halfClosed() {
        // The local class is only declared here, and the throw below runs before any instance
        // could exist.
        final class HalfClosed extends ContextRunnable {
            HalfClosed(Context context) {
                super(context);
            }

            @Override
            public void runInContext() {
                // This message differs from the one the callback throws, so a log line naming
                // $1HalfClosed would mean a runnable ran, not that halfClosed was called.
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener$1HalfClosed was loaded by " + HalfClosed.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
            }
        }
        // Nothing here catches the exception, so it reaches whoever called halfClosed.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener was loaded by " + JumpToApplicationThreadServerStreamListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the other callbacks, this declares no local runnable and only throws.
     */
    @Override
    public void closed(Status status) {
        // The status argument is ignored; its code and description do not appear in the message.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener was loaded by " + JumpToApplicationThreadServerStreamListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void onReady() {
        // OnReady matches the other local runnables, extending ContextRunnable and passing its
        // Context up unchanged.
        final class OnReady extends ContextRunnable {
            OnReady(Context context) {
                super(context);
            }

            @Override
            public void runInContext() {
                throw new RuntimeException("com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener$1OnReady was loaded by " + OnReady.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
            }
        }
        // Readiness notifications end here, so none of them reach application code through this
        // listener.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.JumpToApplicationThreadServerStreamListener was loaded by " + JumpToApplicationThreadServerStreamListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
