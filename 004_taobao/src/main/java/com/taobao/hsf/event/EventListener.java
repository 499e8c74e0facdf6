package com.taobao.hsf.event;

/**
 * Listener registered with EventDispatcher.
 */
public interface EventListener {

    void onEvent(Event event);
}
