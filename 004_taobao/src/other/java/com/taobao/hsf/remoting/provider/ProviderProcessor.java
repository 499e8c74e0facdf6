/*
 * ProviderProcessor, as a RequestProcessor, and its inner OutputCallback throw a RuntimeException
 * from every constructor and method, so neither can do any work: no request is handled and no
 * executor is returned. Each message is assembled with a StringBuilder from the class name and the
 * class loader that loaded that class. It then names the container that should load the class
 * instead.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.AbstractContextAwareRPCCallback;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.io.RequestProcessor;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class ProviderProcessor implements RequestProcessor {

    public ProviderProcessor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor was loaded by ").append(ProviderProcessor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No ResponseStatus is produced, because the throw comes before invocation or output is used.
     */
    @Override
    public ResponseStatus handleRequest(Invocation invocation, Output output) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor was loaded by ").append(ProviderProcessor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Executor executor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor was loaded by ").append(ProviderProcessor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * bizCode is never read; this overload fails exactly as executor() does.
     */
    @Override
    public Executor executor(String bizCode) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor was loaded by ").append(ProviderProcessor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As a non-static inner class, an OutputCallback can only be built on an enclosing
     * ProviderProcessor instance, and the ProviderProcessor constructor already throws.
     */
    private class OutputCallback extends AbstractContextAwareRPCCallback {

        public OutputCallback(Invocation invocation, ListenableFuture<RPCResult> future, Output output) {
            // The superclass constructor call must be the first statement, so it runs with a null
            // invocation and a null future. The three arguments are never read, and the throw that
            // follows ends construction.
            super((Invocation) null, (ListenableFuture<RPCResult>) null);
            if (true) {
                // The message uses the binary name ProviderProcessor$OutputCallback and the loader
                // of OutputCallback.class, which may differ from the outer class's loader.
                throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor$OutputCallback was loaded by ").append(OutputCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }
        }

        protected void operationComplete(RPCResult rpcResult) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor$OutputCallback was loaded by ").append(OutputCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The incoming throwable is dropped: the new RuntimeException does not carry t as its
         * cause, so the original error is lost.
         */
        @Override
        protected void onThrowable(Throwable t) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.remoting.provider.ProviderProcessor$OutputCallback was loaded by ").append(OutputCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
