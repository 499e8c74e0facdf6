package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

/**
 * 异步发送消息返回结果，讲处理结果分别暴露成一个事件方法，由实现类具体重载
 * 
 */
public interface AsynSendResultListener {
	
	/**
	 * 处理消息发送完成的事件，消息的发送结果，成功和出错的情况都会被当作一个事件告诉给调用者
	 * 
	 * @param message
	 *            发送的消息本身
	 * @param sendResult
	 *            发送结果的描述对象，请参考描述对象中的各种描述方法，另请注意返回的结果可能是null
	 */
	public void handleSendResult(Message message, SendResult sendResult);

	/**
	 * 当发送过程中出现异常时触发的事件
	 * 
	 * @param message
	 *            发送的消息本身
	 * @param throwable
	 *            异步发送过程中出错的异常，完成异步发送时，任何错误以异常的方式被包装并发送给客户端，用以处理出错信息
	 */
	public void handleThrowable(Message message, Throwable throwable);
	
	/**
	 * 触发次序>=max_send_time时，订阅端client不再发checkmutex消息
	 * @return 重发次数
	 */
	public int getMaxSendTime();
}
