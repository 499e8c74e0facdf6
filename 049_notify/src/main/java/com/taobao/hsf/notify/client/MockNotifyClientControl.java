/*
 * Test-side driver for a mock notify client. It wraps the inner mock control built from a
 * MockNotifyManagerBean, unwraps each client Message through MessageAccessor, and forwards it so
 * the mock can simulate incoming messages, check messages and preset send outcomes. The
 * constructor must succeed before any other method is usable, since every method delegates to the
 * wrapped control.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.notify.client.message.MessageAccessor;

/**
 * 用来模拟Notify Client类的控制类,只能用于MockNotifyClient
 * 
 */
public class MockNotifyClientControl {
	/**
	 * Inner mock control; it is set only by the constructor, so it is non-null on every
	 * successfully constructed instance.
	 */
	private com.taobao.notify.client.mock.MockNotifyClientControl control = null;
	public MockNotifyClientControl(NotifyManager notifyManager){
		// Only a MockNotifyManagerBean exposes the inner manager the mock control needs; any other
		// NotifyManager, including null (instanceof is false for null), is rejected with
		// IllegalArgumentException.
		if(notifyManager instanceof MockNotifyManagerBean){
			this.control = new com.taobao.notify.client.mock.MockNotifyClientControl(
				((MockNotifyManagerBean)notifyManager).getNotifyManager());
		}else{
			throw new IllegalArgumentException("输入的NotifyManager不是MockNotifyManagerBean");
		}
	}
	/**
     * 模拟实际消息接收器收到消息，自动的把Message发送到实际的Message通知接口的实现类，并自动控制该消息确认后的后续检查消息行为。
     * 
     * @param message
     *            收到的消息
     * @param clientId
     *            此消息针对的Client，此Client就是为哪个客户端的业务逻辑添加的消息，（一个NotifyClient上可以有多个客户订阅者）
     */
	public void receivedMessage(Message message, String clientId) {
		// The client Message is unwrapped to the inner message before it is delegated.
		control.receivedMessage(MessageAccessor.getMessage(message), clientId);
	}
	
	 /** 
     * 模拟实际消息接收器收到消息，自动的把Message发送到实际的Message通知接口的实现类，并自动控制该消息确认后的后续检查消息行为。
     * 
     * @param message
     *            收到的消息
     * @param clientId
     *            此消息针对的Client，此Client就是为哪个客户端的业务逻辑添加的消息，（一个NotifyClient上可以有多个客户订阅者）
     * @param makeDelay
     *            模拟实际网络延迟的尺度
     */
	public void receivedMessage(Message message, String clientId, long makeDelay) {
		control.receivedMessage(MessageAccessor.getMessage(message), clientId, makeDelay);
	}
	
	/**
     * 模拟实际消息接收器，收到checkMessage，自动的把检查Message发送到实际的检查消息监听者，并自动控制此消息确认后的后续行为。
     * 
     * @param message
     *            收到的检查消息
     */
	public void receivedCheckMessage(Message message) {
		control.receivedCheckMessage(MessageAccessor.getMessage(message));
	}
	
	/**
	 * Same as the one-argument form, with delayTime forwarded unchanged to the inner control.
	 */
	public void receivedCheckMessage(Message message, int delayTime) {
		control.receivedCheckMessage(MessageAccessor.getMessage(message), delayTime);
	}
	/**
     * 设置预期的发送结果，这个结果会告诉MockNotifyClient接下来的sendMessage将要出现的结果，MockNotifyClient根据此结果，模拟出实际运行情况下的各种错误情况。
     * 
     * @param result
     *            预期的发送情况
     */
	public void expectSendResult(SendResultType result) {
		// A null result is rejected with NullPointerException before anything reaches the mock;
		// otherwise each constant is translated to the remoting SendResultType of the same name,
		// e.g. TIMEOUT becomes remoting TIMEOUT.
		if(null != result){
			switch(result){
			case ERROR:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.ERROR);
				break;
			case ERROR_COMM:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.ERROR_COMM);
				break;
			case EXCEPTION:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.EXCEPTION);
				break;
			case FORMAT_ERROR:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.FORMAT_ERROR);
				break;
			case NO_CONNECTION:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.NO_CONNECTION);
				break;
			case NO_PROCESSOR:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.NO_PROCESSOR);
				break;
			case SUCCESS:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.SUCCESS);
				break;
			case THREADPOOL_BUSY:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.THREADPOOL_BUSY);
				break;
			case TIMEOUT:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.TIMEOUT);
				break;
			case ROLLBACK:
				control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.ROLLBACK);
				break;
			// Any constant not listed above is sent to the mock as ERROR.
			default:control.expectSendResult(com.taobao.notify.remotingclient.SendResultType.ERROR);
			}
		}else{
			throw new NullPointerException("输入的SendResultType是空");
		}
	}

	/**
     * 移除一个默认在SendMessageProcessResultChain的默认实现
     */
	public void removeSendMessageProcessResultInChain() {
		control.removeSendMessageProcessResultInChain();
	}
}
