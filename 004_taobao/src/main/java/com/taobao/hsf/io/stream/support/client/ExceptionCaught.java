/*
 * Reacts to an error reported on a client stream. Both the constructor and exceptionCaught throw a
 * RuntimeException naming the loader of this class and the container expected to load it.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

@Tag("tcp")
@Order(2)
public class ExceptionCaught extends ClientStreamLifecycleListenerAdapter
{
    public ExceptionCaught()
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.ExceptionCaught was loaded by " + ExceptionCaught.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void exceptionCaught(Client client, ClientStream clientStream, Throwable cause)
    {
        // The incoming cause is not attached to the thrown exception, so its stack trace does not
        // reach whoever catches this one.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.ExceptionCaught was loaded by " + ExceptionCaught.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
