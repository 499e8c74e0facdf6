/*
 * Stand-in for the notify client's ObjectMessage: a message with a serializable object body.
 */
package com.taobao.notify.message;

public class ObjectMessage extends Message {

    private static final long serialVersionUID = 1L;

    private Object object;

    public Object getObject() { return object; }

    public void setObject(Object object) { this.object = object; }
}
