/*
 * Handler for a failed client connection attempt. It throws a RuntimeException from its
 * constructor and from connectFailed, with a message built from this class's loader.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

import java.net.SocketAddress;

/**
 * Carries order value 1, the lowest among the tcp-tagged classes in this package; ExceptionCaught
 * has 2 and Close has 4.
 */
@Tag("tcp")
@Order(1)
public class Connect extends ClientStreamLifecycleListenerAdapter
{
    public Connect()
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.Connect was loaded by " + Connect.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void connectFailed(Client client, SocketAddress remoteAddress, SocketAddress localAddress, int sessionId, Throwable throwable)
    {
        // Every parameter, including the session id and the throwable, is ignored, and the
        // exception raised here replaces any handling of the failure.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.Connect was loaded by " + Connect.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
