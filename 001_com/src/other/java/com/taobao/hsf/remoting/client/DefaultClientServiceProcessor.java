/*
 * Implements the client service processor interface, but every constructor and method, including
 * those of the inner callback, throws a RuntimeException instead of doing any work. The message
 * embeds the class loader that actually loaded the class and says the class should be loaded by
 * the container instead. A failure therefore reports which loader picked up this copy. Because the
 * constructor throws, creating the processor is normally the first place this surfaces.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ClientServiceProcessor;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class DefaultClientServiceProcessor implements ClientServiceProcessor {

    public DefaultClientServiceProcessor() {
        // If the class came from the bootstrap loader, getClassLoader() returns null and string
        // concatenation prints "null", so building the message cannot fail a second time.
        throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor was loaded by " + DefaultClientServiceProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public ResponseStatus handleRequest(Invocation request, Output output) {
        // Request handling never reaches any dispatch logic; it throws the same message as the
        // constructor, so every path fails the same way.
        throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor was loaded by " + DefaultClientServiceProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public Executor executor() {
        // No executor is ever returned, so callers that schedule work on it get this exception
        // rather than a null.
        throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor was loaded by " + DefaultClientServiceProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    @Override
    public Executor executor(String id) {
        // The id-keyed overload behaves exactly like the no-argument one; the id is ignored.
        throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor was loaded by " + DefaultClientServiceProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
    }

    /**
     * Non-static inner callback whose constructor takes an invocation, future and output. Like the
     * outer class, it throws in its constructor and in each completion handler.
     */
    private class OutputCallback extends AbstractContextAwareRPCCallback {

        public OutputCallback(Invocation invocation, ListenableFuture<RPCResult> future, Output output) {
            // Java requires the superclass constructor call before any other statement, so the
            // throw can only follow it, and it is handed nulls.
            super(null, null);
            // The condition is constant, so the throw always runs as soon as the superclass
            // constructor returns.
            if (true) {
                throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor$OutputCallback was loaded by " + OutputCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
            }

        }

        protected void operationComplete(RPCResult rt) {
            throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor$OutputCallback was loaded by " + OutputCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
        }

        @Override
        protected void onThrowable(Throwable t) {
            throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor$OutputCallback was loaded by " + OutputCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
        }

        @Override
        protected void operationComplete(Object result) {
            throw new RuntimeException("com.taobao.hsf.remoting.client.DefaultClientServiceProcessor$OutputCallback was loaded by " + OutputCallback.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to " + "http://git.example/middleware-container/pandora-boot/wikis/faq" + " for the solution.");
        }
    }
}
