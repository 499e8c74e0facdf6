package com.taobao.hsf.event;

/**
 * An event about a source object, such as the ServiceMetadata whose metadata changes.
 */
public class Event {

    public enum EventType {
        MetaDataBeforeChanged, MetaDataChanged
    }

    private final EventType eventType;
    private final Object source;

    public Event(EventType eventType, Object source) {
        this.eventType = eventType;
        this.source = source;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Object getSource() {
        return source;
    }
}
