/*
 * Callback interface receiving each user message together with its MessageStatus.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

/**
 * 消息监听者，当有用户消息到来时，自动的通知所有的消息监听者
 * 
 */
public interface MessageListener {
	public void receiveMessage(Message message, MessageStatus messageStatus);
}
