/*
 * Callbacks for the events of a channel: connected, disconnected, a message sent or received, and
 * an exception caught; each may throw RemotingException.
 */
package com.taobao.hsf2dubbo.remoting;

/**
 * Receives the events of a channel.
 */
public interface ChannelHandler {
    void connected(Channel channel) throws RemotingException;

    void disconnected(Channel channel) throws RemotingException;

    void sent(Channel channel, Object message) throws RemotingException;

    void received(Channel channel, Object message) throws RemotingException;

    void caught(Channel channel, Throwable exception) throws RemotingException;
}
