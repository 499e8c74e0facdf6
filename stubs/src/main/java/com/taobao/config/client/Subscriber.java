/*
 * Stand-in for the config client's Subscriber: receives the whole data list of its key
 * on its observer, first when the observer is set, then on every change.
 */
package com.taobao.config.client;

import com.taobao.config.client.bean.ObserverData;
import com.taobao.config.client.exception.ExcListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Subscriber {

    final String key;
    final String dataId;
    volatile boolean closed;
    private volatile SubscriberDataObserver observer;
    /** Kept for the client's error events; the local server raises none. */
    final List<ExcListener> excListeners = new CopyOnWriteArrayList<ExcListener>();

    Subscriber(SubscriberRegistration registration) {
        this.dataId = registration.dataId;
        this.key = LocalConfigServer.key(registration.dataId, registration.group, registration.tenant,
                registration.localAttributes);
    }

    public void setDataObserver(SubscriberDataObserver observer) {
        this.observer = observer;
        LocalConfigServer.push(this);
    }

    public void addExcListener(ExcListener listener) {
        excListeners.add(listener);
    }

    void deliver(List<Object> data) {
        SubscriberDataObserver current = observer;
        if (closed || current == null) {
            return;
        }
        if (current instanceof SubMetaDataObserver) {
            List<ObserverData> datas = new ArrayList<ObserverData>();
            for (Object datum : data) {
                datas.add(new ObserverData(datum));
            }
            ((SubMetaDataObserver) current).handleDataWithMeta(dataId, Collections.singletonMap("default", datas));
        } else {
            current.handleData(dataId, data);
        }
    }
}
