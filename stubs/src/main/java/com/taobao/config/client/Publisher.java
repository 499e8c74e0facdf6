/*
 * Stand-in for the config client's Publisher: holds the one datum this publisher publishes under
 * its (dataId, group); each publish replaces it and is pushed to the subscribers.
 */
package com.taobao.config.client;

import com.taobao.config.client.exception.ExcListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Publisher<T> {

    final String key;
    volatile boolean published;
    volatile T datum;
    /** Kept for the client's error events; the in-process server raises none. */
    final List<ExcListener> excListeners = new CopyOnWriteArrayList<ExcListener>();

    Publisher(PublisherRegistration<T> registration) {
        this.key = LocalConfigServer.key(registration.dataId, registration.group);
    }

    public void publish(T data) {
        ConfigClientPerfCtrl.check("datum", String.valueOf(data), ConfigClientPerfCtrl.dataContentLengthMax);
        datum = data;
        published = true;
        LocalConfigServer.changed(key);
    }

    public void addExcListener(ExcListener listener) {
        excListeners.add(listener);
    }
}
