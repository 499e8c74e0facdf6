/*
 * Stand-in for the tracing library's StatLogger: sums counts and values per key and writes them to
 * its stat log file every eagleeye.stat.interval ms (default 60000), one line a key:
 * time|key1|key2...|count|sum, or time|key1|key2...|min|max for minMax keys; what is left is written
 * when the process ends.
 */
package com.taobao.eagleeye;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class StatLogger {

    private final File file;
    private final ConcurrentMap<String, StatEntry> entries = new ConcurrentHashMap<String, StatEntry>();

    StatLogger(File file) {
        this.file = file;
        long interval = Long.getLong("eagleeye.stat.interval", 60000L);
        ScheduledExecutorService writer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "stat-log-writer");
                thread.setDaemon(true);
                return thread;
            }
        });
        writer.scheduleWithFixedDelay(new Runnable() {
            public void run() {
                write();
            }
        }, interval, interval, TimeUnit.MILLISECONDS);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            public void run() {
                write();
            }
        }));
    }

    public StatEntry stat(String key1, String key2, String key3) {
        return entry(key1 + "|" + key2 + "|" + key3);
    }

    public StatEntry stat(String key1, String key2, String key3, String key4) {
        return entry(key1 + "|" + key2 + "|" + key3 + "|" + key4);
    }

    private StatEntry entry(String key) {
        StatEntry entry = entries.get(key);
        if (entry == null) {
            entries.putIfAbsent(key, new StatEntry());
            entry = entries.get(key);
        }
        return entry;
    }

    synchronized void write() {
        if (entries.isEmpty()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        file.getParentFile().mkdirs();
        Writer out = null;
        try {
            out = new FileWriter(file, true);
            for (Iterator<Map.Entry<String, StatEntry>> it = entries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, StatEntry> e = it.next();
                it.remove();
                out.write(time + "|" + e.getKey() + "|" + e.getValue() + "\n");
            }
        } catch (IOException e) {
            System.err.println("stat log " + file + ": " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /** The figures of one key. */
    public static class StatEntry {
        private long count;
        private long sum;
        private long min = Long.MAX_VALUE;
        private long max = Long.MIN_VALUE;
        private boolean minMax;

        public synchronized void countAndSum(long count, long sum) {
            this.count += count;
            this.sum += sum;
        }

        public synchronized void minMax(long value) {
            minMax = true;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }

        @Override
        public synchronized String toString() {
            return minMax ? min + "|" + max : count + "|" + sum;
        }
    }
}
