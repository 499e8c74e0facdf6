/*
 * Message whose body is a byte array. Every call goes to a wrapped notify BytesMessage. The public
 * constructor creates a new one; the package-private constructor wraps an existing one for
 * MessageAccessor.
 */
package com.taobao.hsf.notify.client.message;

public class BytesMessage extends Message {
	private static final long serialVersionUID = 3605981166576458993L;
	private com.taobao.notify.message.BytesMessage message;
	@Override
	com.taobao.notify.message.Message getMessage(){
		return message;
	}
	/*package*/ BytesMessage(com.taobao.notify.message.BytesMessage message){
		this.message=message;
	}
	public BytesMessage(){
		message = new com.taobao.notify.message.BytesMessage();
	}
	public byte[] getBody()  {
		return message.getBody();
	}
	public void setBody(byte[] body)  {
		message.setBody(body);
	}
}
