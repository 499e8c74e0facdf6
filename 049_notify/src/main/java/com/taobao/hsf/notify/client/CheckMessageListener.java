/*
 * Callback interface: receiveCheckMessage is handed each arriving check message together with its
 * MessageStatus.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

/**
 * 检查消息监听者，当有检查消息到来时，自动的通知所有的检查消息监听者
 * 
 */
public interface CheckMessageListener {
	public void receiveCheckMessage(Message message, MessageStatus status);
}
