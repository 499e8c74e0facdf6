/*
 * Rejects every task a ThreadPoolExecutor cannot accept by throwing RejectedExecutionException,
 * and on the way may start a background thread dump into the HSF log directory. The hasDump flag
 * and the threshold time are shared between the rejecting threads and the dump worker. A rejection
 * starts a dump only when no dump is in flight and the current time has passed threshold. The
 * worker then pushes threshold ten minutes ahead and clears the flag, so dumps happen at most once
 * per ten-minute window however many tasks are rejected.
 */
package com.taobao.hsf.threadpool.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class IgnoreRunsPolicy implements RejectedExecutionHandler {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Quiet period after each dump: 10 minutes, which is 600000 ms.
     */
    private static final long   DELTA_MILLIS = TimeUnit.MINUTES.toMillis(10);
    /**
     * True while a dump task has been claimed and not yet finished.
     */
    private AtomicBoolean       hasDump = new AtomicBoolean();
    /**
     * Starts at 0, so the first rejection ever seen is allowed to dump.
     */
    private long                threshold = 0;

    /**
     * Creates an instance of {@code IgnoreRunsPolicy}.
     */
    public IgnoreRunsPolicy() {
    }

    /**
     * Always throws RejectedExecutionException.
     * @param r the runnable task requested to be executed
     * @param e the executor attempting to execute this task
     * @throws java.util.concurrent.RejectedExecutionException always.
     */
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        // The dump runs on its own thread, so the caller gets the exception at once instead of
        // waiting for file I/O.
        dumpJVMInfo();
        throw new RejectedExecutionException();
    }

    private void dumpJVMInfo() {
        long now = System.currentTimeMillis();
        // The plain get() lets the common busy case skip the CAS, and compareAndSet makes sure
        // only one of several racing rejecting threads claims the dump.
        if (!hasDump.get() && now > threshold && hasDump.compareAndSet(false,true)){
            // A new single-thread executor per dump; the shutdown() below lets its thread exit
            // once this one task is done.
            ExecutorService dumpExecutor = Executors.newSingleThreadExecutor();
            dumpExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String logPath = System.getProperty("HSF.LOG.PATH");
                    FileOutputStream jstackStream = null;
                    FileOutputStream memoryStream = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
                    String dateStr = sdf.format(new Date());
                    try {
                        // When HSF.LOG.PATH is unset, File with a null parent uses the bare name,
                        // so the files land in the working directory; names end with a timestamp
                        // to the second.
                        jstackStream = new FileOutputStream(new File(logPath, "HSF_JStack.log." + dateStr));
                        memoryStream = new FileOutputStream(new File(logPath, "HSF_Memory.log." + dateStr));
                        JVMUtils.jstack(jstackStream);
                    } catch (Throwable t) {
                        // Any failure, such as an unwritable directory, is logged under HSF-0051
                        // and never reaches the pool.
                        String errorCode = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "HSF", "dump jvm cache error");
                        LOGGER.error("HSF-0051", errorCode, t);
                    } finally {
                        // Uses the time captured at rejection, not at completion: a dump claimed
                        // at time t allows the next one after t + 600000 ms.
                        threshold = now + DELTA_MILLIS;
                        // Clearing the flag in finally reopens dumping even when the dump failed.
                        hasDump.set(false);
                        if (jstackStream != null) {
                            try {
                                jstackStream.close();
                            } catch (IOException e) {
                                // ignore
                            }
                        }
                        if (memoryStream != null) {
                            try {
                                memoryStream.close();
                            } catch (IOException e) {
                                // ignore
                            }
                        }
                    }
                }
            });
            dumpExecutor.shutdown();
        }
    }
}
