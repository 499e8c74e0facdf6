/*
 * Stand-in for the notify client's Message: routing keys (topic, message type), the broker's
 * stamps (id, times, delivery count) and string-held typed properties.
 */
package com.taobao.notify.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class Message implements Serializable {

    private static final long serialVersionUID = 1L;

    private String topic;
    private String messageType;
    private String groupId;
    private String publisherHostName;
    private byte[] messageId;
    private boolean committed = true;
    private boolean sendOnceMessage;
    private long postDelayTime;
    private long gmtCreate;
    private long gmtLastDelivery;
    private long bornTime;
    private short deliverCount;
    private int timeToLive;
    private int dlqTime;
    private int clientPostTimeout;
    private int postTimeout;
    private int priority;
    private final Map<String, String> properties = new HashMap<String, String>();

    /** Set by the broker when it takes the message. */
    public void stamp(byte[] messageId, String publisherHostName) {
        this.messageId = messageId;
        this.publisherHostName = publisherHostName;
        this.bornTime = this.gmtCreate = System.currentTimeMillis();
    }

    /** Counted by the broker at each delivery. */
    public void delivered() {
        deliverCount++;
        gmtLastDelivery = System.currentTimeMillis();
    }

    public String getTopic() { return topic; }

    public void setTopic(String topic) { this.topic = topic; }

    public String getMessageType() { return messageType; }

    public void setMessageType(String messageType) { this.messageType = messageType; }

    public String getGroupId() { return groupId; }

    public void setGroupId(String groupId) { this.groupId = groupId; }

    public String getPublisherHostName() { return publisherHostName; }

    public byte[] getMessageId() { return messageId; }

    public void setMessageId(byte[] messageId) { this.messageId = messageId; }

    public boolean isCommitted() { return committed; }

    public void setCommitted(boolean committed) { this.committed = committed; }

    public boolean isSendOnceMessage() { return sendOnceMessage; }

    public void setSendOnceMessage(boolean sendOnceMessage) { this.sendOnceMessage = sendOnceMessage; }

    public long getPostDelayTime() { return postDelayTime; }

    public void setPostDelayTime(long postDelayTime) { this.postDelayTime = postDelayTime; }

    public long getGMTCreate() { return gmtCreate; }

    public long getGMTLastDelivery() { return gmtLastDelivery; }

    public long getBornTime() { return bornTime; }

    public short getDeliverCount() { return deliverCount; }

    public int getTimeToLive() { return timeToLive; }

    public void setTimeToLive(int timeToLive) { this.timeToLive = timeToLive; }

    public int getDLQTime() { return dlqTime; }

    public void setDLQTime(int dlqTime) { this.dlqTime = dlqTime; }

    public int getClientPostTimeout() { return clientPostTimeout; }

    public void setClientPostTimeout(int clientPostTimeout) { this.clientPostTimeout = clientPostTimeout; }

    public int getPostTimeout() { return postTimeout; }

    public void setPostTimeout(int postTimeout) { this.postTimeout = postTimeout; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public void setByteProperty(String name, byte value) { properties.put(name, String.valueOf(value)); }

    public void setShortProperty(String name, short value) { properties.put(name, String.valueOf(value)); }

    public void setIntProperty(String name, int value) { properties.put(name, String.valueOf(value)); }

    public void setLongProperty(String name, long value) { properties.put(name, String.valueOf(value)); }

    public void setFloatProperty(String name, float value) { properties.put(name, String.valueOf(value)); }

    public void setDoubleProperty(String name, double value) { properties.put(name, String.valueOf(value)); }

    public void setBooleanProperty(String name, boolean value) { properties.put(name, String.valueOf(value)); }

    public void setStringProperty(String name, String value) { properties.put(name, value); }

    public byte getByteProperty(String name) { return Byte.parseByte(properties.get(name)); }

    public short getShortProperty(String name) { return Short.parseShort(properties.get(name)); }

    public int getIntProperty(String name) { return Integer.parseInt(properties.get(name)); }

    public long getLongProperty(String name) { return Long.parseLong(properties.get(name)); }

    public float getFloatProperty(String name) { return Float.parseFloat(properties.get(name)); }

    public double getDoubleProperty(String name) { return Double.parseDouble(properties.get(name)); }

    public boolean getBooleanProperty(String name) { return Boolean.parseBoolean(properties.get(name)); }

    public String getStringProperty(String name) { return properties.get(name); }

    public boolean propertyExists(String name) { return properties.containsKey(name); }

    public Set<String> getPropertyNames() { return properties.keySet(); }

    public Map<String, String> getProperties() { return properties; }

    public void clearProperties() { properties.clear(); }
}
