/*
 * Listener for the closing of a client stream that cannot do its job as written: its constructor
 * and its close callback both throw a RuntimeException. The message names the class loader that
 * loaded this class and the container that should load it instead.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamLifecycleListenerAdapter;

/**
 * Carries order value 4, the highest among the tcp-tagged classes in this package.
 */
@Tag("tcp")
@Order(4)
public class Close extends ClientStreamLifecycleListenerAdapter
{
    public Close()
    {
        // Construction always fails, so no instance is ever produced.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.Close was loaded by " + Close.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void close(Client client, ClientStream stream)
    {
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.Close was loaded by " + Close.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
