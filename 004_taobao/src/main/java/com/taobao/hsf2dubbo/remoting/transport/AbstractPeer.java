/*
 * AbstractPeer is both an Endpoint and a ChannelHandler, so it would hold a URL and a handler and
 * pass channel events to that handler. Here, every constructor and method throws a
 * RuntimeException whose message names AbstractPeer.class.getClassLoader(). AbstractEndpoint
 * extends this class, so this constructor is the one that fails whenever an endpoint subclass is
 * created. Several methods declare RemotingException, but the failure they raise is always the
 * unchecked RuntimeException.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.Endpoint;
import com.taobao.hsf2dubbo.remoting.RemotingException;

public abstract class AbstractPeer implements Endpoint, ChannelHandler {

    /**
     * The url and handler arguments are never read, so passing null, as AbstractEndpoint does,
     * produces the same RuntimeException as passing real values.
     */
    public AbstractPeer(final URL url, final ChannelHandler handler) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The method declares RemotingException but throws a RuntimeException, so a catch block
     * written only for RemotingException will not see this failure.
     */
    @Override
    public void send(final Object message) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * This method and close(int) below both throw whatever the timeout is, including zero or a
     * negative value. When close is called in a finally block, its exception replaces any
     * exception already being thrown.
     */
    @Override
    public void close() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public void close(final int timeout) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * Both getUrl and setUrl throw, so this class keeps no URL that one could store and the other
     * return.
     */
    @Override
    public URL getUrl() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected void setUrl(final URL url) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * None of getChannelHandler, getHandler or getDelegateHandler returns the handler given to the
     * constructor; each throws the same RuntimeException.
     */
    @Override
    public ChannelHandler getChannelHandler() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    public ChannelHandler getHandler() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    public ChannelHandler getDelegateHandler() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The method throws instead of returning a flag, so a caller that checks isClosed before
     * sending gets the exception at the check itself.
     */
    @Override
    public boolean isClosed() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The connected and disconnected callbacks both throw before reading the channel, so any code
     * that passes connection events to this handler fails on the first event.
     */
    @Override
    public void connected(final Channel ch) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public void disconnected(final Channel ch) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public void sent(final Channel ch, final Object message) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The method throws before reading the channel or the message, so a null message or a message
     * of any type ends the same way.
     */
    @Override
    public void received(final Channel ch, final Object message) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The incoming cause is not attached to the new RuntimeException, so the exception that
     * reaches the caller carries only the class-loader message and not the original error.
     */
    @Override
    public void caught(final Channel ch, final Throwable cause) throws RemotingException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractPeer was loaded by " + AbstractPeer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

}
