/*
 * Declares an abstract client stream lifecycle listener whose constructor and five callbacks each
 * throw a RuntimeException naming the class and the class loader that loaded it. Because every
 * subclass constructor runs this constructor first, creating any subclass instance fails, so the
 * callbacks cannot be reached through a normal object. The message says a different container
 * should load the class.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamLifecycleListener;

import java.net.SocketAddress;

public abstract class ClientStreamLifecycleListenerAdapter implements ClientStreamLifecycleListener {
    /**
     * Every subclass constructor calls this one, explicitly or implicitly, so creating any
     * listener built on this class throws here, before the subclass's own fields are set.
     */
    public ClientStreamLifecycleListenerAdapter() {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the address, local address, port or cause are read, so no connect-failure
     * information is handled.
     */
    @Override
    public void connectFailed(Client client, SocketAddress addr, SocketAddress local, int port, Throwable cause) {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on a successful connect as well, so even a success event surfaces as an exception.
     */
    @Override
    public void connectSuccess(Client client, ClientStream clientStream) {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on close; the stream argument is never touched.
     */
    @Override
    public void close(Client client, ClientStream clientStream) {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on an idle event in the same way.
     */
    @Override
    public void idle(Client client, ClientStream clientStream) {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws a new RuntimeException, and the incoming cause is neither attached to it nor
     * rethrown.
     */
    @Override
    public void exceptionCaught(Client client, ClientStream clientStream, Throwable cause) {
        throw new RuntimeException(ClientStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ClientStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
