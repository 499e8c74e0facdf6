/*
 * Message listener for response packets arriving on a client stream. Construction and received
 * both throw a RuntimeException reporting which class loader loaded this class.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamMessageListenerAdapter;

/**
 * Shares order value 3 with SendHeartbeat and SendRequest.
 */
@Tag("tcp")
@Order(3)
public class ReceiveResponse extends ClientStreamMessageListenerAdapter
{
    public ReceiveResponse()
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.ReceiveResponse was loaded by " + ReceiveResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void received(Client client, ClientStream stream, ResponsePacket message)
    {
        // The response packet, client and stream are not read before the throw. Any code that
        // calls received therefore gets the exception rather than a handled response.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.ReceiveResponse was loaded by " + ReceiveResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
