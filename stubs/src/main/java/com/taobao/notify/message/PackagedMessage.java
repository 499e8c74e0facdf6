/*
 * Stand-in for the notify client's PackagedMessage: several messages sent as one.
 */
package com.taobao.notify.message;

import java.util.ArrayList;
import java.util.List;

public class PackagedMessage extends Message {

    private static final long serialVersionUID = 1L;

    private final List<Message> messages = new ArrayList<Message>();

    public void addMessage(Message message) { messages.add(message); }

    public void removeMessage(Message message) { messages.remove(message); }

    public void clearPackage() { messages.clear(); }

    public int getMessageListSize() { return messages.size(); }
}
