/*
 * Stand-in for the notify client's subscription Binding: which messages of a topic a group takes.
 * DIRECT: the message type equals the key; FANOUT: every message of the topic; PATTERN: the
 * message type matches the key as a regular expression; HEADER: the key is "name=value" terms
 * joined by "&&", each equal to the message's string property. valueOf reads
 * "exchangeType:topic:key:group", e.g. "direct:TOPIC:order-created:GROUP".
 */
package com.taobao.notify.subscription;

import com.taobao.notify.message.Message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Binding implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExchangeType exchangeType;
    private String topic;
    private String key;
    private String group;
    private int waterMark;
    private boolean persistence;
    private String dimType;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    private Binding(ExchangeType exchangeType, String topic, String key, String group, int waterMark,
                    boolean persistence, String dimType) {
        this.exchangeType = exchangeType;
        this.topic = topic;
        this.key = key;
        this.group = group;
        this.waterMark = waterMark;
        this.persistence = persistence;
        this.dimType = dimType;
    }

    /* The int the callers pass (5) means nothing to the in-process broker. */

    public static Binding direct(String topic, String messageType, String group, int waterMark, boolean persistence,
                                 int unused, String dimType) {
        return new Binding(ExchangeType.DIRECT, topic, messageType, group, waterMark, persistence, dimType);
    }

    public static Binding fanout(String topic, String group, int waterMark, boolean persistence, int unused,
                                 String dimType) {
        return new Binding(ExchangeType.FANOUT, topic, null, group, waterMark, persistence, dimType);
    }

    public static Binding pattern(String topic, String pattern, String group, int waterMark, boolean persistence,
                                  int unused, String dimType) {
        return new Binding(ExchangeType.PATTERN, topic, pattern, group, waterMark, persistence, dimType);
    }

    public static Binding header(String topic, String expression, String group, int waterMark, boolean persistence,
                                 int unused, String dimType) {
        return new Binding(ExchangeType.HEADER, topic, expression, group, waterMark, persistence, dimType);
    }

    public static Binding valueOf(String text) {
        String[] p = text.split(":", -1);
        String key = p[2].length() == 0 ? null : p[2];
        return new Binding(ExchangeType.valueOf(p[0].toUpperCase()), p[1], key, p[3], -1, true, null);
    }

    public boolean match(Message message) {
        if (!topic.equals(message.getTopic())) {
            return false;
        }
        switch (exchangeType) {
        case FANOUT:
            return true;
        case PATTERN:
            return message.getMessageType() != null && message.getMessageType().matches(key);
        case HEADER:
            for (String term : key.split("&&")) {
                String[] nv = term.split("=", 2);
                if (!nv[1].trim().equals(message.getStringProperty(nv[0].trim()))) {
                    return false;
                }
            }
            return true;
        default:
            return key.equals(message.getMessageType());
        }
    }

    public ExchangeType getExchangeType() { return exchangeType; }

    public void setExchangeType(ExchangeType exchangeType) { this.exchangeType = exchangeType; }

    public String getTopic() { return topic; }

    public void setTopic(String topic) { this.topic = topic; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getGroup() { return group; }

    public void setGroup(String group) { this.group = group; }

    public int getWaterMark() { return waterMark; }

    public void setWaterMark(int waterMark) { this.waterMark = waterMark; }

    public boolean isPersistence() { return persistence; }

    public void setPersistence(boolean persistence) { this.persistence = persistence; }

    public String getDimType() { return dimType; }

    public void setDimType(String dimType) { this.dimType = dimType; }

    public void setAttribute(String name, Object value) { attributes.put(name, value); }

    public Object getAttribute(String name) { return attributes.get(name); }

    public Object removeAttribute(String name) { return attributes.remove(name); }
}
