/*
 * Accumulates named cost samples from collect in PROFILE_MAP. A daemon thread started during class
 * initialization wakes about once a second, drains the map and appends one line to a daily file
 * named hsf- plus the date plus .dat. getWriter opens a new file when the calendar day advances.
 * The file is written through DeleteOutputStream, which removes the file from seven days earlier,
 * and AlivedFileOutputStream, which reopens the file after errors.
 */
package com.taobao.hsf.remoting.rt;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.rt.RTCalculator.ConcurrentRTProfile;
import com.taobao.middleware.logger.Logger;

import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

public class RTPrinter {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Empty on Windows, so the file is resolved against the working directory.
     */
    public static String LOG_DIR_PATH;

    private static Calendar CURRENT_DATE;

    private static PrintWriter PRINTWRITER;

    private static File LOG_FILE;

    /**
     * SimpleDateFormat is not thread-safe; here both formatters are used on the printer thread.
     */
    public static final SimpleDateFormat LOG_FILE_FMT;

    private static final SimpleDateFormat LOG_CONTENT_FMT;

    private static final long TICK_NANO;
    private static final AtomicBoolean STARTED;
    private static Thread THREAD;
    private static final Runnable TASK;

    private static final ConcurrentHashMap<String/* key */, ConcurrentRTProfile/*
                                                                                * rt
                                                                                * data
                                                                                */> PROFILE_MAP;

    static {
        // 非Windows系统下日志输出路径为/home/admin/hsf
        if (System.getProperty("os.name").toLowerCase().contains("win")) {
            LOG_DIR_PATH = "";
        } else {
            LOG_DIR_PATH = "/home/admin/hsf/";
        }
        LOG_FILE_FMT = new SimpleDateFormat("yyyyMMdd");
        LOG_CONTENT_FMT = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");
        // One second in nanoseconds, the interval between writes.
        TICK_NANO = TimeUnit.MILLISECONDS.toNanos(1000);
        STARTED = new AtomicBoolean(false);
        TASK = new Runnable() {
            @Override
            public void run() {
                LOGGER.info("[RTPrinter] thraed start ");
                // The deadline starts at now, so the first write happens on the first pass.
                long deadline = System.nanoTime();
                while (true) {
                    try {
                        while (true) {
                            long now = System.nanoTime();
                            long snap = now - deadline;
                            // A non-negative snap means the deadline has passed. Otherwise the
                            // thread parks for the remaining nanoseconds, which covers early
                            // wake-ups.
                            if (snap >= 0L) {
                                write();
                                deadline = now + TICK_NANO;
                                LockSupport.parkNanos(TICK_NANO);
                            } else {
                                LockSupport.parkNanos(-snap);
                            }
                        }
                    } catch (Throwable e) {
                        // noop
                    }
                }
            }
        };
        PROFILE_MAP = new ConcurrentHashMap<String, ConcurrentRTProfile>();
        // Running start here means that loading the class is enough to start the printer thread.
        start();
    }

    public static final void collect(String name, long cost) {
        // A negative cost is recorded as 0 but still counts as a call.
        cost = Math.max(0, cost);

        ConcurrentRTProfile profile = PROFILE_MAP.get(name);
        if (null == profile) {
            profile = new ConcurrentRTProfile();
            // If another thread created the profile first, putIfAbsent returns it and the sample
            // is added there.
            ConcurrentRTProfile tmp = PROFILE_MAP.putIfAbsent(name, profile);
            if (null != tmp) {
                profile = tmp;
            }
        }
        profile.add(cost, 1);
    }

    private static final void write() {
        Calendar c = Calendar.getInstance();
        PrintWriter out = getWriter(c);
        StringBuilder content = new StringBuilder("@###@ ");
        content.append(LOG_CONTENT_FMT.format(c.getTime())).append(" ");
        content.append(c.getTimeInMillis()).append(" ");

        HashMap<String, ConcurrentRTProfile> metaData = new HashMap<String, ConcurrentRTProfile>();
        for (String key : PROFILE_MAP.keySet()) {
            // Removing keys one at a time means a name that collect creates afterwards waits for
            // the next tick.
            ConcurrentRTProfile removed = PROFILE_MAP.remove(key);
            if (null != removed) {
                metaData.put(key, removed);
            }
        }

        // Each line holds the marker, the formatted time, the epoch milliseconds, and then name,
        // count and average for each name. An empty map still writes the header, so a line appears
        // every second.
        for (Entry<String, ConcurrentRTProfile> each : metaData.entrySet()) {
            content.append(each.getKey()).append(" ");
            content.append(each.getValue().getCount()).append(" ");
            if (each.getValue().getCount() == 0) {
                content.append("0").append(" ");
            } else {
                // Float average, for example 250 ms over 3 calls prints 83.333336.
                content.append((float) ((each.getValue().getElapsedTime()))
                        / each.getValue().getCount())
                        .append(" ");
            }
        }
        out.println(content.toString());
        out.flush();
    }

    private static PrintWriter getWriter(final Calendar c) {
        // Reopens when nothing is open yet, or when c is later and its year, month or day is
        // larger. Both the 31st to the 1st of the next month and a year-end rollover therefore
        // count as a new day.
        if (LOG_FILE == null || CURRENT_DATE == null || PRINTWRITER == null
                || c.after(CURRENT_DATE)
                && (c.get(Calendar.YEAR) > CURRENT_DATE.get(Calendar.YEAR)
                || c.get(Calendar.MONTH) > CURRENT_DATE.get(Calendar.MONTH) || c
                .get(Calendar.DAY_OF_MONTH) > CURRENT_DATE.get(Calendar.DAY_OF_MONTH))) {
            CURRENT_DATE = c;
            if (PRINTWRITER != null) {
                try {
                    PRINTWRITER.close();
                } catch (Throwable t) {
                    // noop
                }
            }
            String createFileName = "hsf-" + LOG_FILE_FMT.format(c.getTime()) + ".dat";
            LOG_FILE = new File(LOG_DIR_PATH, createFileName);
            // Building DeleteOutputStream here removes the file from seven days before the new
            // date.
            OutputStream os = new DeleteOutputStream(new AlivedFileOutputStream(LOG_FILE));
            OutputStreamWriter osw = null;
            try {
                // Every Java platform supports UTF-8, so the catch is never reached.
                osw = new OutputStreamWriter(os, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                // impossible
            }
            PRINTWRITER = new PrintWriter(osw);
        }
        return PRINTWRITER;
    }

    public static final void start() {
        // compareAndSet lets only the first caller create the thread, including the call from the
        // static block.
        if (STARTED.compareAndSet(false, true)) {
            Thread t = new Thread(TASK);
            // A daemon thread does not keep the JVM alive, so main joins it to stay running.
            t.setDaemon(true);
            t.setName("RTPrinter");
            THREAD = t;
            t.start();
        }
    }

    /**
     * TASK's loop never returns, so this blocks until the JVM ends.
     */
    public static final void join() throws InterruptedException {
        if (null != THREAD && THREAD.isAlive()) {
            THREAD.join();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        join();
    }
}
