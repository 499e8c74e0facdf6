/*
 * Keeps one Guava EventBus per service key and lets listeners join and leave them. When a last
 * rule is given, the new listener first gets it through a separate helper bus, so it starts from
 * the current state. All methods share the instance lock.
 */
package com.taobao.hsf;

import com.google.common.eventbus.EventBus;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class EventBusBase {

    protected ConcurrentMap<String, EventBus> serviceEventBus;

    private EventBus eventBusHelp;

    public EventBusBase() {
        serviceEventBus = new ConcurrentHashMap<String, EventBus>();
        eventBusHelp = new EventBus();
    }

    public synchronized void register(String servUnqName, Object lastRule, Object listener) {

        if (lastRule != null) {
            eventBusHelp.register(listener);

            // The listener is the only one on the helper bus at this point, because it leaves
            // right after and register holds the lock, so the rule goes to it alone.
            eventBusHelp.post(lastRule);

            eventBusHelp.unregister(listener);
        }

        EventBus eventBus = serviceEventBus.get(servUnqName);
        if (eventBus == null) {
            eventBus = new EventBus();
            serviceEventBus.put(servUnqName, eventBus);
        }

        eventBus.register(listener);
    }

    public synchronized void removeListener(String servUnqName, Object listener) {

        EventBus eventBus = serviceEventBus.get(servUnqName);

        if (eventBus != null) {
            try {
                // Guava throws IllegalArgumentException for a listener it does not hold; ignoring
                // it makes removing an absent listener a no-op.
                eventBus.unregister(listener);
            } catch (Throwable t) {
            }
        }

    }

    public synchronized void removeListeners(Object listener) {

        for (EventBus eventBus : serviceEventBus.values()) {
            if (eventBus != null) {
                try {
                    eventBus.unregister(listener);
                } catch (Throwable t) {
                }
            }
        }

    }
}
