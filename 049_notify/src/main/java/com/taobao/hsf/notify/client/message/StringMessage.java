/*
 * Message whose body is a String. It delegates to a wrapped notify StringMessage; the public
 * constructor creates a new one, and the package-private constructor wraps a received one for
 * MessageAccessor.
 */
package com.taobao.hsf.notify.client.message;

public class StringMessage extends Message {
	private static final long serialVersionUID = -606841570718602061L;
	private com.taobao.notify.message.StringMessage message;
	@Override
	com.taobao.notify.message.Message getMessage(){
		return message;
	}
	/*package*/ StringMessage(com.taobao.notify.message.StringMessage message){
		this.message=message;
	}
	public StringMessage(){
		message = new com.taobao.notify.message.StringMessage();
	}
	public String getBody()  {
		return message.getBody();
	}
	public void setBody(String body)  {
		message.setBody(body);
	}
}
