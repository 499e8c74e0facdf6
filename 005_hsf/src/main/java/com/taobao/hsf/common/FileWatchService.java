/*
 * Polls registered file paths on a single scheduled thread and calls each path's listeners when
 * the file's last-modified time moves forward. Registration stores listeners per path and
 * snapshots the file's current modification time, so only later changes fire. Polling starts only
 * after start() is called; later calls do nothing. The first check runs one minute after start and
 * then every checkInterval minutes. Both maps are shared between registering callers and the
 * polling thread.
 */
package com.taobao.hsf.common;

import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileWatchService {
    /**
     * Last-seen modification time per path; the poller walks this map, so only paths present here
     * are ever checked.
     */
    private Map<String/*file*/, Long/*lastUpdateDate*/> file2UpdateDate = new ConcurrentHashMap<String, Long>();

    /**
     * Listeners per path, kept in a CopyOnWriteArraySet: the same listener added twice for one
     * path is kept once, and the poller iterates a stable snapshot while others register.
     */
    private Map<String, Set<FileChangeListener>> file2ChangeListener = new ConcurrentHashMap<String, Set<FileChangeListener>>();
    
    /**
     * The single shared instance handed out by getInstance; the constructor is private.
     */
    private static FileWatchService sslContextUpdator = new FileWatchService();

    /**
     * Lets start() schedule the polling task once.
     */
    private AtomicBoolean started = new AtomicBoolean(false);
    
    /**
     * Poll period in minutes, read from "file.check.interval" with a default of 60.
     */
    private int checkInterval;
    
    private final Logger loggerRemoting = LoggerInit.LOGGER_REMOTING;
    
    private final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(
            new NamedThreadFactory(FileWatchService.class.getSimpleName(), true));

    private FileWatchService() {
        Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();
        // Read once at construction, so later config changes don't alter the schedule.
        checkInterval = config.getInt("file.check.interval", 60);
    }
    
    public static FileWatchService getInstance() {
        return sslContextUpdator;
    }
    
    /**
     * synchronized keeps the check-then-create of a path's listener set atomic against other
     * registrations. Null paths are skipped. Registering an already-watched path resets its stored
     * time to the file's current time, so a change made before that call and not yet polled will
     * not fire.
     */
    public synchronized void addFileChangeListner(FileChangeListener fileChangeListener, String ... files) {
        for (String file : files) {
            if (file != null) {
                Set<FileChangeListener> fileChangeListeners = file2ChangeListener.get(file);
                if (fileChangeListeners == null) {
                    fileChangeListeners = new CopyOnWriteArraySet<FileChangeListener>();
                    file2ChangeListener.put(file, fileChangeListeners);
                }
                fileChangeListeners.add(fileChangeListener);

                // File.lastModified gives 0 for a missing file, so a file created after
                // registration counts as changed on the next poll.
                file2UpdateDate.put(file, new File(file).lastModified());
            }
        }
    }
    
    /**
     * Receives the changed path; anything it throws is caught and logged by the poller.
     */
    public interface FileChangeListener {
        void onchange(String filePath) throws Throwable;
    }
    
    public void start() {
         // compareAndSet lets exactly one caller schedule the task.
         if (started.compareAndSet(false, true)) {
            service.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    for (Map.Entry<String, Long> item : file2UpdateDate.entrySet()) {
                        String filePath = item.getKey();
                        long lastModified = new File(filePath).lastModified();
                        // Only a strictly later time fires. A deleted file reports 0 and never
                        // fires, and a time that went backwards is ignored without updating the
                        // stored value.
                        if (lastModified > item.getValue()) {
                            // Stored before the listeners run, so a failing listener doesn't cause
                            // the same change to fire again on the next poll.
                            file2UpdateDate.put(filePath, lastModified);
                            for (FileChangeListener fileChangeListener : file2ChangeListener.get(filePath)) {
                                loggerRemoting.warn(filePath + " changed. " +
                                        "call correspond listener " + fileChangeListener.getClass().getName());
                                long now = System.currentTimeMillis();
                                // Each listener has its own try block, so one failure doesn't stop
                                // the rest. A call over 3000 ms, e.g. 4200 ms, logs "the task cost
                                // 4200ms".
                                try {
                                    fileChangeListener.onchange(filePath);
                                    long interval = System.currentTimeMillis() - now;
                                    if (interval > 3000) {
                                        loggerRemoting.warn("the task cost " + interval + "ms");
                                    }
                                } catch (Throwable throwable) {
                                    loggerRemoting.error("", "run onChange error", throwable);
                                }
                            }
                        }
                    }
                }
            }, 1, checkInterval, TimeUnit.MINUTES);
        }

    }
    
}
