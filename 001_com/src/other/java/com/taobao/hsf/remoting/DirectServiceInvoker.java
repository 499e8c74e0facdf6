/*
 * Declares a static invoke meant to take a call description and a Stream and return a future RPC
 * result, but the constructor, invoke and the nested exception's constructor all throw a
 * RuntimeException naming their class's loader.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public class DirectServiceInvoker {

    public DirectServiceInvoker() {
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvoker was loaded by "
            + DirectServiceInvoker.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * invoke is static, so it needs no instance, yet it never returns a future; the declared
     * exception is unchecked, so the throws clause does not force callers to catch it.
     */
    public static ListenableFuture<RPCResult> invoke(DirectServiceInvocation invocation,
                                                     Stream stream) throws StreamNotSupportBiDirectionException {
        throw new RuntimeException("com.taobao.hsf.remoting.DirectServiceInvoker was loaded by "
            + DirectServiceInvoker.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static class StreamNotSupportBiDirectionException extends RuntimeException {

        /**
         * Creating this exception throws a plain RuntimeException instead, so a catch for
         * StreamNotSupportBiDirectionException never sees one made by this constructor.
         */
        public StreamNotSupportBiDirectionException() {
            throw new RuntimeException(
                "com.taobao.hsf.remoting.DirectServiceInvoker$StreamNotSupportBiDirectionException was loaded by "
                        + StreamNotSupportBiDirectionException.class
                            .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
