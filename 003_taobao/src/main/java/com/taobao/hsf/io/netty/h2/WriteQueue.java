/*
 * Declares a queue bound to a Netty Channel and the command shapes it holds, but every body here
 * throws a RuntimeException whose message reports which class loader loaded the class. The
 * WriteQueue and RunnableCommand constructors throw, so neither can be instantiated.
 * AbstractQueuedCommand declares no constructor of its own, so a subclass of it can be built, yet
 * each of its three members is final and throws when called.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.channel.Channel;
import io.netty.channel.ChannelPromise;

// Stub class; the real implementation is supplied by the Pandora container.
class WriteQueue {
    /**
     * The channel argument is never read. If getClassLoader returns null, as it does for classes
     * from the bootstrap loader, string concatenation inserts "null", so the message is still
     * built.
     */
    public WriteQueue(Channel channel) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue was loaded by " + WriteQueue.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A command pairs a ChannelPromise, set and read through the two promise overloads, with
     * run(Channel). In both implementations below, all three methods throw.
     */
    static interface QueuedCommand {
        void promise(ChannelPromise channelPromise);

        ChannelPromise promise();

        void run(Channel channel);
    }

    /**
     * Subclasses inherit these final methods and cannot override them, so any concrete command
     * derived from this class throws on its first promise or run call.
     */
    static abstract class AbstractQueuedCommand implements QueuedCommand {
        @Override
        public final void promise(ChannelPromise promise) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$AbstractQueuedCommand was loaded by " + AbstractQueuedCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public final ChannelPromise promise() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$AbstractQueuedCommand was loaded by " + AbstractQueuedCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public final void run(Channel channel) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$AbstractQueuedCommand was loaded by " + AbstractQueuedCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Private, so only code inside WriteQueue can name it. The Runnable argument is never stored,
     * because the constructor throws first.
     */
    private static class RunnableCommand implements QueuedCommand {
        public RunnableCommand(Runnable runnable) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$RunnableCommand was loaded by " + RunnableCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public final void promise(ChannelPromise promise) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$RunnableCommand was loaded by " + RunnableCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public final ChannelPromise promise() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$RunnableCommand was loaded by " + RunnableCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public final void run(Channel channel) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.WriteQueue$RunnableCommand was loaded by " + RunnableCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

}
