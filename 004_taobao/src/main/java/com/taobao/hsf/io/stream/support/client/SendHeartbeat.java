/*
 * Listener for idle client streams whose constructor and idle callback each throw a
 * RuntimeException naming this class's loader and the container it expects, so no heartbeat is
 * sent on idle.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

/**
 * Order value 3 here matches ReceiveResponse and SendRequest.
 */
@Tag("tcp")
@Order(3)
public class SendHeartbeat extends ClientStreamLifecycleListenerAdapter{
    
    public SendHeartbeat()
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendHeartbeat was loaded by " + SendHeartbeat.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void idle(Client client, ClientStream stream)
    {
        // Each idle notification raises the exception, and nothing is written to the stream.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendHeartbeat was loaded by " + SendHeartbeat.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
