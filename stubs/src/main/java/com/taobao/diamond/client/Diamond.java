/*
 * Stand-in for the config center client: an in-process store of config values per (dataId, group)
 * with listeners; publishConfig sets a value and tells the listeners.
 */
package com.taobao.diamond.client;

import com.taobao.diamond.manager.ManagerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Diamond {

    private static final ConcurrentMap<String, String> CONFIGS = new ConcurrentHashMap<String, String>();
    private static final ConcurrentMap<String, List<ManagerListener>> LISTENERS =
            new ConcurrentHashMap<String, List<ManagerListener>>();
    private static final Executor NOTIFIER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "config-center-notify");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static String key(String dataId, String group) {
        return dataId + "@" + group;
    }

    private static List<ManagerListener> listeners(String dataId, String group) {
        String key = key(dataId, group);
        LISTENERS.putIfAbsent(key, new CopyOnWriteArrayList<ManagerListener>());
        return LISTENERS.get(key);
    }

    public static void addListener(String dataId, String group, ManagerListener listener) {
        listeners(dataId, group).add(listener);
    }

    public static void removeListener(String dataId, String group, ManagerListener listener) {
        listeners(dataId, group).remove(listener);
    }

    public static List<ManagerListener> getListeners(String dataId, String group) {
        return new ArrayList<ManagerListener>(listeners(dataId, group));
    }

    /** The current value, or null when none was published; the store is local, so no wait. */
    public static String getConfig(String dataId, String group, long timeoutMs) throws IOException {
        return CONFIGS.get(key(dataId, group));
    }

    public static String getConfigFromSnapShot(String dataId, String group) {
        return CONFIGS.get(key(dataId, group));
    }

    /** Sets the value and hands it to every listener of (dataId, group). */
    public static void publishConfig(String dataId, String group, final String content) {
        if (content == null) {
            CONFIGS.remove(key(dataId, group));
        } else {
            CONFIGS.put(key(dataId, group), content);
        }
        for (final ManagerListener listener : listeners(dataId, group)) {
            Executor executor = listener.getExecutor();
            (executor != null ? executor : NOTIFIER).execute(new Runnable() {
                public void run() {
                    listener.receiveConfigInfo(content);
                }
            });
        }
    }
}
