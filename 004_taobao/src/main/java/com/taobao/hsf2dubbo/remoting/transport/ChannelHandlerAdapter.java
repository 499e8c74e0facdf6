/*
 * Implements each channel event callback (connect, disconnect, send, receive and error) by
 * throwing a RuntimeException. Its message joins the class name, the text " was loaded by ", the
 * class loader's string form, and a note naming the container that should load the class. The
 * constructor throws the same way, so no instance can be obtained through it, and the callbacks
 * share no state. The exception is unchecked, so it passes through any caller that catches only
 * RemotingException.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class ChannelHandlerAdapter implements ChannelHandler {

/**
 * Throws before any instance exists. Every subclass constructor must call this one, so subclasses
 * fail at construction too. The loader part of the message comes from getClassLoader, which yields
 * null for the bootstrap loader, and StringBuilder appends that as the text null.
 */
public ChannelHandlerAdapter() {
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void connected(Channel channel) throws RemotingException {

// The channel argument is never read, so a null channel ends in the same exception as a live one.
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void disconnected(Channel channel) throws RemotingException {

// The message text is identical in every member, so only the stack trace shows which event was
// being handled.
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void sent(Channel channel, Object message) throws RemotingException {

// The message argument is never inspected, so any payload type, or null, ends in the same
// RuntimeException.
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void received(Channel channel, Object message) throws RemotingException {

// Received messages are not passed on or buffered; the call ends in the exception before anything
// else happens.
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void caught(Channel channel, Throwable exception) throws RemotingException {

// The incoming Throwable is dropped rather than wrapped. The new RuntimeException carries only the
// message string and no cause, so the original stack trace does not appear in it.
throw new RuntimeException(new StringBuilder(ChannelHandlerAdapter.class.getName()).append(" was loaded by ")
                .append(ChannelHandlerAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}
}
