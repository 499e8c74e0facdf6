/*
 * Extends Dubbo's FailbackRegistry with registration, subscription, client creation and address
 * accessors, yet no registry can be built, because the only constructor routes its super call
 * through a helper that throws. Every other method, and both methods of the nested handler, also
 * throws a RuntimeException naming the class and its loader. As a result nothing is stored and no
 * call order applies. The message says the class has to come from a particular container's loader,
 * so whoever hits it can tell which copy was picked up.
 */
package com.taobao.hsf2dubbo.registry.internal;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.registry.NotifyListener;
import com.alibaba.dubbo.registry.support.FailbackRegistry;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeChannel;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeClient;
import com.taobao.hsf2dubbo.remoting.exchange.ExchangeHandler;
import com.taobao.hsf2dubbo.remoting.exchange.support.ExchangeHandlerAdapter;

import java.net.InetSocketAddress;
import java.util.List;

public class RemoteRegistry extends FailbackRegistry {
    public RemoteRegistry(URL url) {
        // The url argument is dropped. failLoading() is evaluated as the super call's argument,
        // and it has to be static because an expression inside super(...) may not refer to this
        // instance.
        super(failLoading());
    }

    // Throws before the super constructor runs, so no registry is ever built outside Pandora.
    private static URL failLoading() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Protected hook taking a transport name, host, port and handler. It throws without opening a
     * connection. A subclass cannot get a working override in use either, since its constructor
     * must chain to the single throwing constructor above.
     */
    protected ExchangeClient createClient(String transport, String ip, int port, ExchangeHandler registryHandler) {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public void doRegister(URL url) {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public void doUnregister(URL url) {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public void doSubscribe(URL url, NotifyListener listener) {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public void doUnsubscribe(URL url, NotifyListener listener) {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public void destroy() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The transport, username, password and application getters all throw, so none of them returns
     * a value, not even null.
     */
    public String getTransport() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String getUsername() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String getPassword() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public String getApplication() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public boolean isAvailable() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Inner handler built on ExchangeHandlerAdapter. Its implicit constructor does not throw, but
     * it needs an enclosing RemoteRegistry, and that cannot be created.
     */
    private class RegistryClientInvokeHandler extends ExchangeHandlerAdapter {
        @Override
        public void received(Channel channel, Object message) throws RemotingException {
            throw new RuntimeException(RegistryClientInvokeHandler.class.getName() + " was loaded by " + RegistryClientInvokeHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        @Override
        public Object reply(ExchangeChannel channel, Object message) throws RemotingException {
            throw new RuntimeException(RegistryClientInvokeHandler.class.getName() + " was loaded by " + RegistryClientInvokeHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
    /**
     * The two address accessors and getUrls throw instead of returning an InetSocketAddress or a
     * list, so callers have no null or empty-list case to handle.
     */
    public InetSocketAddress getLocalAddress() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public InetSocketAddress getRemoteAddress() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public List<URL> getUrls() {
        throw new RuntimeException(RemoteRegistry.class.getName() + " was loaded by " + RemoteRegistry.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
