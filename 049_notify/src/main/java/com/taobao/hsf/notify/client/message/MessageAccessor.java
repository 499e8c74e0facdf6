/*
 * Gives code outside this package access to package-private wrapping. getMessage exposes the
 * notify-library message behind a wrapper. convertFromNotifyMessage wraps a library message in the
 * matching subclass, chosen by instanceof checks in a fixed order.
 */
package com.taobao.hsf.notify.client.message;

public class MessageAccessor {
	public static com.taobao.notify.message.Message getMessage(Message message){
		return message.getMessage();
	}
	public static Message convertFromNotifyMessage(com.taobao.notify.message.Message message){
		if(message instanceof com.taobao.notify.message.BytesMessage){
			return new BytesMessage((com.taobao.notify.message.BytesMessage)message);
		}
		if(message instanceof com.taobao.notify.message.StringMessage){
			return new StringMessage((com.taobao.notify.message.StringMessage)message);
		}
		if(message instanceof com.taobao.notify.message.ObjectMessage){
			return new ObjectMessage((com.taobao.notify.message.ObjectMessage)message);
		}
		if(message instanceof com.taobao.notify.message.StreamMessage){
			return new StreamMessage((com.taobao.notify.message.StreamMessage)message);
		}
		if(message instanceof com.taobao.notify.message.PackagedMessage){
			return new PackagedMessage((com.taobao.notify.message.PackagedMessage)message);
		}
		// Any other message type, or a null argument (instanceof is false for null), yields null,
		// so callers must check the result.
		return null;
	}
}
