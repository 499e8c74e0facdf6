package com.taobao.hsf.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners that want events.
 */
public class EventDispatcher {

    private static final List<EventListener> LISTENERS = new CopyOnWriteArrayList<EventListener>();

    public static void addEventListener(EventListener listener) {
        LISTENERS.add(listener);
    }
}
