/*
 * A scheduled executor with exactly one worker thread that remembers that thread so submit calls
 * made from inside it run at once instead of being queued. Every task the scheduler queues is
 * wrapped by decorateTask, which restores the submitting thread's application model, logs start
 * lateness or run time over 3000 ms, and catches and logs anything thrown. Inline submissions get
 * the same model restore and slow-task logging through FutureTaskDecorator.
 */
package com.taobao.hsf.threadpool.impl;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SingleThreadScheduledExecutor extends ScheduledThreadPoolExecutor {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * 线程引用
     */
    private Thread thread;

    public SingleThreadScheduledExecutor(String name) {
        // One core thread, and the factory below records the thread it creates.
        super(1);
        this.setThreadFactory(new NamedThreadFactory(name) {
            @Override
            public Thread newThread(Runnable r) {
                // Storing the worker here is what lets isInExecutorThread recognise calls made
                // from inside a running task, and a replacement worker overwrites it.
                SingleThreadScheduledExecutor.this.thread = super.newThread(r);
                return SingleThreadScheduledExecutor.this.thread;
            }
        });
    }

    /**
     * ScheduledThreadPoolExecutor sends schedule, submit and execute through decorateTask, so
     * every queued task, Callable or Runnable, gets this wrapper.
     */
    @Override protected <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable,
                                                                    RunnableScheduledFuture<V> task) {
        return new RunnableScheduleFutureDecorator<V>(callable, task);

    }

    @Override protected <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable,
                                                                    RunnableScheduledFuture<V> task) {

        return new RunnableScheduleFutureDecorator<V>(runnable, task);

    }

    /**
     * 重载Callable 提交方法， 当前任务
     */
    @Override public <T> Future<T> submit(Callable<T> task) {
        // Queuing here would make a task that waits on its own submission wait forever, because
        // the only thread is the one already running it.
        if (isInExecutorThread()) {//如果正在当前线程内
            FutureTaskDecorator<T> futureTask = new FutureTaskDecorator<T>(task);
            // The future returned is already complete when the caller receives it.
            futureTask.run();//直接执行callable任务
            return futureTask;
        } else {
            return super.submit(task);

        }
    }

    /**
     * 普通Runnable提交方法==》当前任务
     */
    @Override public <T> Future<T> submit(Runnable task, T result) {
        if (isInExecutorThread()) {//如果正在当前线程内
            FutureTaskDecorator<T> futureTask = new FutureTaskDecorator<T>(task, result);
            futureTask.run();//直接执行Runnable任务
            return futureTask;
        } else {
            return super.submit(task, result);
        }
    }

    @Override public Future<?> submit(Runnable task) {
        // Routed through submit(Runnable, T) so the inline check also applies to plain Runnables.
        return submit(task, null);
    }

    public boolean isInExecutorThread() {
        return runInCurrent(Thread.currentThread());
    }

    public boolean runInCurrent(Thread thread) {
        // Before the first worker is created the field is null, so every real thread compares
        // false.
        return thread == this.thread;
    }

    class FutureTaskDecorator<V> extends FutureTask<V> {
        private final ApplicationModel applicationModel;

        private Object originalTask;

        public FutureTaskDecorator(Callable<V> callable) {
            super(callable);
            // The application model is captured on the submitting thread and put back on the
            // running thread in run.
            this.applicationModel = ApplicationModelFactory.getCurrentApplication();
            originalTask = callable;
        }

        public FutureTaskDecorator(Runnable runnable, V result) {
            super(runnable, result);
            this.applicationModel = ApplicationModelFactory.getCurrentApplication();
            originalTask = runnable;
        }

        @Override public void run() {
            ApplicationModelFactory.setCurrentApplication(applicationModel);
            try {
                long beginTime = System.currentTimeMillis();
                // FutureTask.run stores anything the task throws in the future, so task failures
                // surface from get() rather than reaching the catch below.
                super.run();
                long spend = System.currentTimeMillis() - beginTime;
                // Example: a task taking 3500 ms logs a warning with its class and 3500.
                if (spend > 3000) {
                    LOGGER.warn("[SingleThreadScheduledExecutor]", "slow task {} takes {} ms to complete.\n",
                        new Object[]{originalTask.getClass(), spend});
                }
            } catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0063",
                        "HSF", "FutureTaskDecorator task execute error");

                LOGGER.error("HSF-0063", errorCodeStr, t);
            }
        }
    }

    class RunnableScheduleFutureDecorator<V> implements RunnableScheduledFuture<V> {

        private final ApplicationModel applicationModel;

        private final RunnableScheduledFuture<V> delegate;

        private long submitTime;

        private long expectedDelay;

        private Object originalTask;

        public RunnableScheduleFutureDecorator(Object originalTask, RunnableScheduledFuture runnableFuture) {
            this(runnableFuture);
            this.originalTask = originalTask;
        }

        public RunnableScheduleFutureDecorator(RunnableScheduledFuture runnableFuture) {

            this.delegate = runnableFuture;

            // A delay that has already passed comes back negative and is counted as 0.
            long delay = delegate.getDelay(TimeUnit.MILLISECONDS);

            expectedDelay = (delay < 0 ? 0 : delay);

            // submitTime plus expectedDelay is when the task was due, and run measures how late it
            // actually starts against that.
            submitTime = System.currentTimeMillis();

            this.applicationModel = ApplicationModelFactory.getCurrentApplication();
        }

        public boolean isPeriodic() {
            return delegate.isPeriodic();
        }

        public void run() {

            ApplicationModelFactory.setCurrentApplication(applicationModel);

            long nowDelay = System.currentTimeMillis() - submitTime;

            // Example: scheduled with a 1000 ms delay at time 0 and started at 5000 gives nowDelay
            // 5000 and delay 4000, which is over 3000 and logs a warning.
            long delay = nowDelay - expectedDelay;

            if (delay > 3000) {
                LOGGER.warn("RunnableScheduleFutureDecorator task submit at {} and execute delay {} ms.",
                    new Object[]{submitTime, delay});

            }
            try {
                long beginTime = System.currentTimeMillis();
                // The executor re-queues this same wrapper for periodic tasks, so the bookkeeping
                // below has to be reset for the next run.
                delegate.run();
                if (delegate.isPeriodic()) {
                    long nextDelay = delegate.getDelay(TimeUnit.MILLISECONDS);
                    // For a periodic task the delegate already holds its next trigger time, so
                    // lateness is measured from now against that new delay.
                    expectedDelay = (nextDelay < 0 ? 0 : nextDelay);
                    submitTime = System.currentTimeMillis();
                }
                long spend = System.currentTimeMillis() - beginTime;
                if (spend > 3000) {
                    LOGGER.warn("[SingleThreadScheduledExecutor]", "slow task {} takes {} ms to complete.\n",
                        new Object[]{originalTask.getClass(), spend});
                }
            } catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0063",
                        "HSF", "RunnableScheduleFutureDecorator task execute error");

                LOGGER.error("HSF-0063", errorCodeStr, t);
            }
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        public boolean isDone() {
            return delegate.isDone();
        }

        public V get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        public V get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }

        /**
         * The delay queue orders and releases this wrapper by the delegate's timing.
         */
        public long getDelay(TimeUnit unit) {
            return delegate.getDelay(unit);
        }

        /**
         * When o is another wrapper, the delegate's compareTo falls back to comparing getDelay
         * values, which again come from the delegates.
         */
        public int compareTo(Delayed o) {
            return delegate.compareTo(o);
        }

    }
}
