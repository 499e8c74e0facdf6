/*
 * Stand-in for the config server behind the config client: keeps, in this JVM, each publisher's
 * datum per (dataId, group) and pushes the whole list to that key's subscribers, in order, on one
 * daemon thread.
 */
package com.taobao.config.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class LocalConfigServer {

    private static final Map<String, List<Publisher<?>>> PUBLISHERS = new HashMap<String, List<Publisher<?>>>();
    private static final Map<String, List<Subscriber>> SUBSCRIBERS = new HashMap<String, List<Subscriber>>();
    private static final ExecutorService PUSHER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "config-client-push");
            thread.setDaemon(true);
            return thread;
        }
    });

    static String key(String dataId, String group) {
        return dataId + "@" + (group == null ? "" : group);
    }

    static synchronized void add(Publisher<?> publisher) {
        list(PUBLISHERS, publisher.key).add(publisher);
    }

    static synchronized void remove(Publisher<?> publisher) {
        if (list(PUBLISHERS, publisher.key).remove(publisher)) {
            changed(publisher.key);
        }
    }

    static synchronized void add(Subscriber subscriber) {
        list(SUBSCRIBERS, subscriber.key).add(subscriber);
    }

    static synchronized void remove(Subscriber subscriber) {
        list(SUBSCRIBERS, subscriber.key).remove(subscriber);
    }

    /** Pushes the key's whole current list to every subscriber of it. */
    static synchronized void changed(String key) {
        for (Subscriber subscriber : list(SUBSCRIBERS, key)) {
            push(subscriber);
        }
    }

    /** Pushes the current list of the subscriber's key to it alone. */
    static synchronized void push(final Subscriber subscriber) {
        final List<Object> data = new ArrayList<Object>();
        for (Publisher<?> publisher : list(PUBLISHERS, subscriber.key)) {
            if (publisher.published) {
                data.add(publisher.datum);
            }
        }
        PUSHER.execute(new Runnable() {
            public void run() {
                subscriber.deliver(data);
            }
        });
    }

    private static <T> List<T> list(Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<T>();
            map.put(key, list);
        }
        return list;
    }
}
