/*
 * Declares a mapped future that extends DefaultListenableFuture but cannot be built. Both
 * constructors pass loadError() as the superclass argument, so the exception is raised while that
 * argument is evaluated and the superclass constructor never runs. The executor, source future,
 * map function and wrapper arguments are all ignored. The inner MapCallback follows the same
 * pattern through mapCallbackLoadError(), and the overridden get methods and both callback hooks
 * throw the same kind of error.
 */
package com.taobao.hsf.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DefaultMapFuture<T, R> extends DefaultListenableFuture<R> {

    /**
     * None of the arguments is read. Evaluating loadError() inside super(...) is the only work
     * done, and it always throws.
     */
    public DefaultMapFuture(Executor executor, final ListenableFuture<T> future, final Func1<T, R> mapFunc) {
        super(loadError());
    }

    /**
     * Behaves the same as the three-argument constructor, and the wrapper argument is ignored as
     * well.
     */
    public DefaultMapFuture(Executor executor, final ListenableFuture<T> future,
                            final Func1<T, R> mapFunc, final WrappedListener.ListenerWrapper wrapper) {
        super(loadError());
    }

    // Throws before the superclass constructor runs, so the error names this class.
    private static Executor loadError() {
        // If the class came from the bootstrap loader, getClassLoader() returns null, and string
        // concatenation shows it as "null" in the message.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture was loaded by " +
                                   DefaultMapFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    // Throws before the superclass constructor runs, so the error names MapCallback.
    private static <X> ListenableFuture<X> mapCallbackLoadError() {
        // The method is generic in X so that its call inside MapCallback can be typed as
        // ListenableFuture<T>. The declared return value is never produced.
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture$MapCallback was loaded by " +
                                   DefaultMapFuture.MapCallback.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Overriding get means a blocking wait also fails at once with this error rather than waiting
     * for a value.
     */
    @Override
    public R get() throws InterruptedException, ExecutionException {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture was loaded by " +
                                   DefaultMapFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * The timed form throws immediately without waiting out the timeout, so no TimeoutException
     * can arise from it.
     */
    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture was loaded by " +
                                   DefaultMapFuture.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * MapCallback is a non-static inner class, so any instance needs an enclosing
     * DefaultMapFuture. The throwing constructors never yield one.
     */
    private class MapCallback extends AbstractListener<T> {

        public MapCallback(ListenableFuture<T> future, final Func1<T, R> mapFunc) {
            // mapCallbackLoadError throws while the argument to AbstractListener's constructor is
            // being evaluated, so rpcFuture is never assigned.
            super(DefaultMapFuture.<T>mapCallbackLoadError());
        }

        @Override
        protected void operationComplete(T result) {
            // AbstractListener.run passes the value obtained from get() to this hook. Here the
            // body throws the loader error instead.
            throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture$MapCallback was loaded by " +
                                       MapCallback.class.getClassLoader() + ", it should be loaded by " +
                                       "Pandora Container. Can not load this fake sdk class. please refer to " +
                                       "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                       "for the solution.");
        }

        @Override
        protected void onThrowable(Throwable throwable) {
            // run calls this with the cause of an ExecutionException, or with any other throwable
            // from get(). The body throws the loader error, which then leaves run.
            throw new RuntimeException("com.taobao.hsf.util.concurrent.DefaultMapFuture$MapCallback was loaded by " +
                                       MapCallback.class.getClassLoader() + ", it should be loaded by " +
                                       "Pandora Container. Can not load this fake sdk class. please refer to " +
                                       "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                       "for the solution.");
        }
    }
}
