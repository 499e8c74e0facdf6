/*
 * Runnable meant to carry a channel event to a handler. Four constructors take the channel, the
 * handler and a state, plus an optional message, an optional Throwable, or both. Each constructor
 * and run throw a RuntimeException naming the class and its loader, so no task can be built or
 * handed to an executor. The nested ChannelState enum declares no constants.
 */
package com.taobao.hsf2dubbo.remoting.transport.dispatcher;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class ChannelEventRunnable implements Runnable {

public ChannelEventRunnable(Channel channel, ChannelHandler handler, ChannelState state) {

// No argument is read or stored; null for any of them gives the same exception.
throw new RuntimeException(new StringBuilder(ChannelEventRunnable.class.getName()).append(" was loaded by ")
                .append(ChannelEventRunnable.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public ChannelEventRunnable(Channel channel, ChannelHandler handler, ChannelState state, Object message) {

throw new RuntimeException(new StringBuilder(ChannelEventRunnable.class.getName()).append(" was loaded by ")
                .append(ChannelEventRunnable.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public ChannelEventRunnable(Channel channel, ChannelHandler handler, ChannelState state,
                          Throwable exception) {

// This overload and the message overload differ only in the fourth parameter type. A call passing
// a literal null there matches both Object and Throwable, and Java picks this one as the more
// specific.
throw new RuntimeException(new StringBuilder(ChannelEventRunnable.class.getName()).append(" was loaded by ")
                .append(ChannelEventRunnable.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public ChannelEventRunnable(Channel channel, ChannelHandler handler, ChannelState state,
                          Object message, Throwable exception) {

// The full form takes both a message and a Throwable; like the others, it throws before keeping
// either.
throw new RuntimeException(new StringBuilder(ChannelEventRunnable.class.getName()).append(" was loaded by ")
                .append(ChannelEventRunnable.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void run() {

// Runnable.run declares no checked exceptions, so only an unchecked exception such as this one can
// leave it.
throw new RuntimeException(new StringBuilder(ChannelEventRunnable.class.getName()).append(" was loaded by ")
                .append(ChannelEventRunnable.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}

/**
 * The enum body holds only the separating semicolon, so values() returns an empty array and null
 * is the only ChannelState any constructor can receive.
 */
static public enum ChannelState {;

}
}
