/*
 * Message carrying an arbitrary Object, delegating to a wrapped notify ObjectMessage. The public
 * constructor creates a new one; the package-private constructor wraps a received one for
 * MessageAccessor.
 */
package com.taobao.hsf.notify.client.message;

public class ObjectMessage extends Message {
    private static final long serialVersionUID = 6761061504796958437L;
    private com.taobao.notify.message.ObjectMessage message;

    @Override
    com.taobao.notify.message.Message getMessage(){
	return message;
    }
    /*package*/ ObjectMessage(com.taobao.notify.message.ObjectMessage message){
	this.message=message;
    }
    public ObjectMessage(){
	message = new com.taobao.notify.message.ObjectMessage(); 
    }

    public Object getObject()  {
	return message.getObject();
    }
    public void setObject(Object object ) {
	message.setObject(object); 
    }
}
