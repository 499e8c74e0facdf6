package com.taobao.hsf.notify.client;

/**
 * 事务消息的本地事务回调：发送时执行，通过status.setRollbackOnly()回滚，消息不再投递
 */
public interface SendMessageCallback {
	/**
	 * Receives the MessageStatus of the send and returns any Object.
	 */
	public Object doInTransaction(MessageStatus status);
}
