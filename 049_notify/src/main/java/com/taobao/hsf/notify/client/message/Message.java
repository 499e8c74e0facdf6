/*
 * Base of this package's message types. Every accessor forwards to the notify-library message
 * returned by the package-private abstract getMessage, so a subclass only supplies that wrapped
 * object plus its body methods. No field is kept here: the commit flag, timings, ids, topic,
 * lifetimes, priority and typed properties all live in the wrapped message. A change made through
 * this wrapper is therefore seen by anyone holding the same library message. Because getMessage is
 * package-private, outside code reaches the wrapped object only through MessageAccessor.
 */
package com.taobao.hsf.notify.client.message;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class Message implements Serializable{
	private static final long serialVersionUID = -7548915719716251362L;

	/**
	 * Every method below reads through this call. If a subclass holds null here, for example
	 * through a package-private constructor given null, each accessor throws NullPointerException.
	 */
	abstract com.taobao.notify.message.Message getMessage();
	
	public boolean isCommitted(){
		return getMessage().isCommitted();
	}
	public void setCommitted(boolean committed){
		getMessage().setCommitted(committed);
	}
	public long getPostDelayTime(){
		return getMessage().getPostDelayTime();
	}
	public void setPostDelayTime(long postDelayTime) {
		getMessage().setPostDelayTime(postDelayTime);
	}
	
	
	public String getGroupId() {
		return getMessage().getGroupId();
	}
	public void setGroupId(String groupId){
		getMessage().setGroupId(groupId);
	}
	public byte[] getMessageId() {
		return getMessage().getMessageId();
	}

	/**
	 * 设置消息ID
	 *
	 * @param messageId 消息ID
	 */
	public void setMessageId(byte[] messageId) {
		getMessage().setMessageId(messageId);
	}

	public String getTopic() {
		return getMessage().getTopic();
	}

	public void setTopic(String topic) {
		getMessage().setTopic(topic);
	}

	public String getMessageType() {
		return getMessage().getMessageType();
	}

	public void setMessageType(String messageType) {
		getMessage().setMessageType(messageType);
	}

	/**
	 * There are no setters here for creation time, last delivery time, delivery count, publisher
	 * host name or born time, so this class can only read them.
	 */
	public long getGMTCreate() {
		return getMessage().getGMTCreate();
	}
	
	public long getGMTLastDelivery(){
		return getMessage().getGMTLastDelivery();
	}
	public short getDeliverCount(){
		return getMessage().getDeliverCount();
	}
	
	/**
	 * 消息存活时间
	 */
	public int getTimeToLive(){
		return getMessage().getTimeToLive();
	}
	public void setTimeToLive(int timeToLive) {
		getMessage().setTimeToLive(timeToLive);
	}
	/**
	 * 消息进入死信队列的时间
	 */
	public int getDLQTime(){
		return getMessage().getDLQTime();
	}
	public void setDLQTime(int dlqTime){
		getMessage().setDLQTime(dlqTime); 
	}	

	public int getClientPostTimeout() {
		return getMessage().getClientPostTimeout();
	}

	public void setClientPostTimeout(int clientPostTimeout) {
		getMessage().setClientPostTimeout(clientPostTimeout);
	}

	public int getPostTimeout() {
		return getMessage().getPostTimeout();
	}

	public void setPostTimeout(int postTimeout) {
		getMessage().setPostTimeout(postTimeout);
	}

	/**
	 * 是否发送一次即可(不需要ack)
	 */
	public boolean isSendOnceMessage() {
		return getMessage().isSendOnceMessage();
	}

	public void setSendOnceMessage(boolean sendOnceMessage) {
		getMessage().setSendOnceMessage(sendOnceMessage);
	}

	public String getPushlisherHostName() {
		return getMessage().getPublisherHostName();
	}
	
	public long getBornTime(){
		return getMessage().getBornTime();
	}

    public int getPriority() {
        return getMessage().getPriority();
    }

    public void setPriority(int priority) {
        getMessage().setPriority(priority);
    }

	/**
	 * The typed setters pass the name and value unchanged to the wrapped message's property store,
	 * which the typed getters, propertyExists, getPropertyNames, clearProperties and getProperties
	 * all read.
	 */
	public void setByteProperty(String property, byte value){
		getMessage().setByteProperty(property, value);
	}

	public void setShortProperty(String property, short value){
		getMessage().setShortProperty(property, value);
	}
	public void setIntProperty(String property, int value){
		getMessage().setIntProperty(property, value);
	}
	public void setLongProperty(String property, long value){
		getMessage().setLongProperty(property, value);
	}	

	public void setFloatProperty(String property, float value){
		getMessage().setFloatProperty(property, value);
	}
	public void setDoubleProperty(String property, double value){
		getMessage().setDoubleProperty(property, value);
	}
	public void setBooleanProperty(String property, boolean value){
		getMessage().setBooleanProperty(property, value);
	}	
	public void setStringProperty(String property, String value){
		getMessage().setStringProperty(property, value);
	}

	/**
	 * Each typed getter declares throws Exception and passes on whatever the wrapped getter
	 * throws, so callers must handle a checked Exception on every read.
	 */
	public byte getByteProperty(String property) throws Exception{
		return getMessage().getByteProperty(property);
	}
	public short getShortProperty(String property) throws Exception{
		return getMessage().getShortProperty(property);
	}
	public int getIntProperty(String property) throws Exception{
		return getMessage().getIntProperty(property);
	}
	public long getLongProperty(String property) throws Exception{
		return getMessage().getLongProperty(property);
	}

	public float getFloatProperty(String property) throws Exception{
		return getMessage().getFloatProperty(property);
	}
	public double getDoubleProperty(String property) throws Exception{
		return getMessage().getDoubleProperty(property);
	}
	public boolean getBooleanProperty(String property) throws Exception{
		return getMessage().getBooleanProperty(property);
	}
	public String getStringProperty(String property) throws Exception{
		return getMessage().getStringProperty(property);
	}

	/**
	 * Lets a caller test for a property name before calling a typed getter.
	 */
	public boolean propertyExists(String property){
		return getMessage().propertyExists(property);
	}

	public Set<String> getPropertyNames(){
		return getMessage().getPropertyNames();
	}

	/**
	 * Removes the properties held by the wrapped message, so later typed getters and getProperties
	 * no longer see values set earlier through this wrapper.
	 */
	public void clearProperties() { 
		getMessage().clearProperties();
	}
	
	public Map<String,String> getProperties(){
		return getMessage().getProperties();
	}
}
