/*
 * Declares an abstract server stream lifecycle listener whose constructor, three server-level
 * callbacks (bind success, bind failure, server close) and four per-stream callbacks (accept,
 * close, idle, exception) each throw a RuntimeException. The message names the class and the class
 * loader that loaded it, and says a different container should load it. Because every subclass
 * constructor runs this constructor first, no listener built on this class can be created, so the
 * callbacks are not reached through a normal instance.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamLifecycleListener;

public abstract class ServerStreamLifecycleListenerAdapter implements ServerStreamLifecycleListener {
    /**
     * Subclass constructors always invoke this constructor, explicitly or implicitly, so
     * instantiating any subclass throws here.
     */
    public ServerStreamLifecycleListenerAdapter() {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws on a successful bind, so even a success event surfaces as an exception.
     */
    @Override
	public void bindSuccess(Server server) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws a new RuntimeException; the bind failure cause is neither attached to it nor
     * rethrown.
     */
    @Override
	public void bindFailed(Server server, Throwable cause) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws when the server closes; the server argument is never read.
     */
    @Override
	public void serverClosed(Server server) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws on accept, before the accepted stream is read.
     */
    @Override
	public void accept(Server server, ServerStream serverStream) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws when a single stream closes, as distinct from the whole server closing.
     */
    @Override
	public void close(Server server, ServerStream serverStream) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws on an idle stream in the same way.
     */
    @Override
	public void idle(Server server, ServerStream serverStream) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The incoming cause is dropped; only the loader message is thrown.
     */
    @Override
	public void exceptionCaught(Server server, ServerStream serverStream, Throwable cause) {
        throw new RuntimeException(ServerStreamLifecycleListenerAdapter.class.getName() + " was loaded by " + ServerStreamLifecycleListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
