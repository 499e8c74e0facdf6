/*
 * Serializable client-side subscription description that wraps an inner subscription Binding and
 * forwards every getter, setter and match call to it. Instances come from the static factories
 * direct, fanout, pattern and header, which route through a private constructor that chooses the
 * inner factory by ExchangeType. They can also come from valueOf, which parses a string with the
 * inner parser and wraps the result. toBinding hands the inner object back to package code.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.notify.client.message.MessageAccessor;

import java.io.Serializable;

public class Binding implements Serializable{
	private static final long serialVersionUID = 73620098234636135L;
	/**
	 * Inner binding; it is assigned once in a constructor and shared by all accessors, so the
	 * setters change the wrapped object directly.
	 */
	private com.taobao.notify.subscription.Binding binding = null; 
	
	public boolean match(Message message) {
		// The message is unwrapped through MessageAccessor before it is matched against the inner
		// binding.
		return binding.match(MessageAccessor.getMessage(message));
	}
	
	private Binding(ExchangeType exchangeType, String topic, String key,
			String group, int waterMark, boolean persistence){
		// The inner factory is chosen by exchangeType; the default branch builds a DIRECT binding.
		switch(exchangeType){
		case DIRECT:
			binding = com.taobao.notify.subscription.Binding.direct(topic, key, group, waterMark, persistence);
			break;
		case FANOUT:
			binding = com.taobao.notify.subscription.Binding.fanout(topic, group, waterMark, persistence);
			break;
		case HEADER:
			binding = com.taobao.notify.subscription.Binding.header(topic, key, group, waterMark, persistence);
			break;
		case PATTERN:
			binding = com.taobao.notify.subscription.Binding.pattern(topic, key, group, waterMark, persistence);
			break;
		default:
			binding = com.taobao.notify.subscription.Binding.direct(topic, key, group, waterMark, persistence);
			break;
		}
	}
	
	private static final String FANOUT_MESSAGE_TYPE = "fanout";
	private Binding(com.taobao.notify.subscription.Binding binding){
		this.binding = binding;
	}
	
	/**
	 * Package-private unwrap that gives other client classes the inner binding itself.
	 */
	com.taobao.notify.subscription.Binding toBinding(){
		return binding;
	}
	
	public String getTopic() {
		return binding.getTopic();
	}

	public void setTopic(String topic) {
		binding.setTopic(topic);
	}

	public int getWaterMark() {
		return binding.getWaterMark();
	}

	public void setWaterMark(int waterMark) {
		binding.setWaterMark(waterMark);
	}

	public String getGroup() {
		return binding.getGroup();
	}

	public void setPersistence(boolean persistence) {
		binding.setPersistence(persistence);
	}

	public void setAttribute(String name, Object object) {
		binding.setAttribute(name, object);
	}
	
	public Object removeAttribute(String name) {
		return binding.removeAttribute(name);
	}

	public Object getAttribute(String name) {
		return binding.getAttribute(name);
	}

	public void setGroup(String group) {
		binding.setGroup(group);
	}

	public boolean isPersistence() {
		return binding.isPersistence();
	}

	public ExchangeType getExchangeType() {
		// Converted through ExchangeType so that callers only see the client enum.
		return ExchangeType.getExchangeType(binding.getExchangeType());
	}

	public void setExchangeType(ExchangeType exchangeType) {
		binding.setExchangeType(ExchangeType.getInnerExchangeType(exchangeType));
	}

	public String getKey() {
		return binding.getKey();
	}

	public void setKey(String key) {
		binding.setKey(key);
	}
	
	/**
	 * 构造一个DIRECT类型的订阅信息对象，按消息类型精确匹配
	 */
	public static Binding direct(String topic, String messageType, String group, int waterMark, boolean persistence) {
		return new Binding(ExchangeType.DIRECT, topic, messageType, group, waterMark, persistence);
	}
	
	/**
	 * 一个FANOUT的订阅构造方法，是一种比较特殊的构造方法
	 */
	public static Binding fanout(String topic, String group, int waterMark, boolean persistence) {
		// FANOUT_MESSAGE_TYPE is passed as the key, but the FANOUT branch of the constructor calls
		// the inner fanout factory without a key, so it does not reach the inner binding.
		return new Binding(ExchangeType.FANOUT, topic, FANOUT_MESSAGE_TYPE, group, waterMark, persistence);
	}
	
	/**
	 * 通过订阅信息的字符串构造订阅信息对象， 这种情况主要为方便配置文件的书写，也可以由程序构造
	 * @param bindingStr 订阅信息字符串
	 * @return 返回构造的订阅信息对象
	 */
	public static Binding valueOf(String bindingStr) {
		com.taobao.notify.subscription.Binding binding =
			com.taobao.notify.subscription.Binding.valueOf(bindingStr);
		// Parsing and validation are done by the inner valueOf; this wrapper only adds the client
		// type around the result.
		return new Binding(binding);
	}
	
	public static Binding pattern(String topic, String pattern, String group, int waterMark, boolean persistence) {
		return new Binding(ExchangeType.PATTERN, topic, pattern, group, waterMark, persistence);
	}
	
	
	public static Binding header(String topic, String expression, String group, int waterMark, boolean persistence) {
		return new Binding(ExchangeType.HEADER, topic, expression, group, waterMark, persistence);
	}
}
