/*
 * Stand-in for the config client's Publisher: holds the one datum this publisher publishes under
 * its key (data id, group, tenant, center); each publish replaces it and reaches the subscribers.
 */
package com.taobao.config.client;

import com.taobao.config.client.exception.ExcListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Publisher<T> {

    final int id = LocalConfigServer.nextId();
    final String key;
    volatile T datum;
    /** Kept for the client's error events; the local server raises none. */
    final List<ExcListener> excListeners = new CopyOnWriteArrayList<ExcListener>();

    Publisher(PublisherRegistration<T> registration) {
        this.key = LocalConfigServer.key(registration.dataId, registration.group, registration.tenant,
                registration.localAttributes);
    }

    public void publish(T data) {
        ConfigClientPerfCtrl.check("datum", String.valueOf(data), ConfigClientPerfCtrl.dataContentLengthMax);
        datum = data;
        LocalConfigServer.publish(this);
    }

    public void addExcListener(ExcListener listener) {
        excListeners.add(listener);
    }
}
