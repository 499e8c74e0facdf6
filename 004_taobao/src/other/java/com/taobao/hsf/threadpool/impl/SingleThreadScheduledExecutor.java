/*
 * Extends ScheduledThreadPoolExecutor and replaces its task-wrapping hooks, the three submit
 * forms, two thread-check methods and two nested decorator classes with bodies that each throw a
 * RuntimeException naming the defining class loader. The constructor lets the parent initialize
 * with a core size of zero and then throws, so the new expression fails and no executor reaches
 * the caller. The nested classes are inner, not static, so each would also need an enclosing
 * executor instance, which the constructor never returns. Their messages use binary names with a
 * dollar sign, matching how Class.getName reports nested classes.
 */
package com.taobao.hsf.threadpool.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Placeholder class that fails on any use when not loaded by the Pandora Container.
 */
public class SingleThreadScheduledExecutor extends ScheduledThreadPoolExecutor {


    /**
     * threadName is never used; the throw comes before anything could read it.
     */
    public SingleThreadScheduledExecutor(String threadName) {
        // Java requires the superclass constructor call as the first statement, so the parent is
        // built before the throw. The parent rejects only negative core sizes and accepts zero, so
        // the caller sees the RuntimeException below rather than an IllegalArgumentException.
        super(0);
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable, RunnableScheduledFuture<V> task) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parent implements submit by delegating to schedule with zero delay. Overriding all three
     * forms makes them throw directly instead of going through decorateTask.
     */
    @Override
    public <T> Future<T> submit(Callable<T> task) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The result argument is ignored, so a null result behaves like any other value here.
     */
    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Future<?> submit(Runnable task) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no argument, unlike runInCurrent below, yet both end in the same exception without
     * inspecting any thread.
     */
    public boolean isInExecutorThread() {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The thread argument is not checked, so passing null or the current thread makes no
     * difference.
     */
    public boolean runInCurrent(Thread thread) {
        throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor was loaded by "
                + SingleThreadScheduledExecutor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Generic inner class implementing RunnableScheduledFuture, which combines Runnable, Future,
     * Delayed and Comparable<Delayed>. Every method that interface requires is present, each with
     * a throwing body.
     */
    class RunnableScheduleFutureDecorator<V> implements RunnableScheduledFuture<V> {

        /**
         * Takes the task as a raw RunnableScheduledFuture together with an untyped result; neither
         * is stored before the throw.
         */
        public RunnableScheduleFutureDecorator(Object result, RunnableScheduledFuture task) {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Single-argument form with the same outcome as the two-argument one above.
         */
        public RunnableScheduleFutureDecorator(RunnableScheduledFuture task) {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean isPeriodic() {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * mayInterruptIfRunning is ignored; there is no cancellation state to change.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean isCancelled() {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public boolean isDone() {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Nothing is waited on, so even a zero or negative timeout throws this RuntimeException at
         * once instead of a TimeoutException.
         */
        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * The unit is not used for any conversion; no delay value is kept to convert.
         */
        @Override
        public long getDelay(TimeUnit unit) {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public int compareTo(Delayed o) {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$RunnableScheduleFutureDecorator was loaded by "
                    + RunnableScheduleFutureDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Inner subclass of FutureTask with the two constructor shapes FutureTask offers and an
     * overridden run.
     */
    class FutureTaskDecorator<V> extends FutureTask<V> {

        public FutureTaskDecorator(Callable<V> task) {
            // FutureTask rejects a null callable with a NullPointerException, so when task is null
            // that exception escapes here before the RuntimeException below is reached.
            super(task);
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$FutureTaskDecorator was loaded by "
                    + FutureTaskDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public FutureTaskDecorator(Runnable runnable, V result) {
            // FutureTask wraps the runnable and result together and throws a NullPointerException
            // on a null runnable. A null result is accepted, so FutureTaskDecorator(r, null) with
            // a non-null r reaches the throw below.
            super(runnable, result);
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$FutureTaskDecorator was loaded by "
                    + FutureTaskDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Overriding run means the wrapped work is not executed; the call throws before
         * FutureTask's own run could set a result or exception.
         */
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor$FutureTaskDecorator was loaded by "
                    + FutureTaskDecorator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
