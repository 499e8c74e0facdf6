/*
 * Stand-in for the notify client's StringMessage: a message with a String body.
 */
package com.taobao.notify.message;

public class StringMessage extends Message {

    private static final long serialVersionUID = 1L;

    private String body;

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }
}
