/*
 * Message that bundles other messages, wrapping a notify PackagedMessage. A sub-message is added
 * or removed by passing its wrapped library message, so the package holds library objects, not
 * these wrappers.
 */
package com.taobao.hsf.notify.client.message;

import java.util.List;

public class PackagedMessage extends Message {
	private static final long serialVersionUID = 3807167957585418082L;
	private com.taobao.notify.message.PackagedMessage message;
	@Override
	com.taobao.notify.message.Message getMessage(){
		return message;
	}
	/*package*/ PackagedMessage(com.taobao.notify.message.PackagedMessage message){
		this.message=message;
	}
	public PackagedMessage(){
		message = new com.taobao.notify.message.PackagedMessage();
	}
	public void addMessage(Message subMessage){
		message.addMessage(subMessage.getMessage());
	}
	public void removeMessage(Message subMessage){
		message.removeMessage(subMessage.getMessage());
	}
	public void clearPackage() {
		message.clearPackage(); 
	}
	public void setMessageList(List<Message> messageList){
		// Calls addMessage for each element without clearing first, so existing entries stay; call
		// clearPackage before this to replace the contents. A null list throws
		// NullPointerException at the loop.
		for(Message subMessage : messageList){
			message.addMessage(subMessage.getMessage());
		}
	}
	public int getMessageListSize() {
		return message.getMessageListSize();
	}
}
