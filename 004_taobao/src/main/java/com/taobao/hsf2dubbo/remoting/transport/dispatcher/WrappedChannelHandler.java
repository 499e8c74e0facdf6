/*
 * Delegating channel handler that declares an executor shared by the class, a per-instance
 * executor, the wrapped handler and a URL. It also has accessors for three of them, a close method
 * and the five channel event callbacks. Every method and the constructor throw a RuntimeException
 * naming the class and the loader that loaded it. Events therefore never reach the handler or an
 * executor. The exception is unchecked, so it escapes the RemotingException clauses the callbacks
 * declare.
 */
package com.taobao.hsf2dubbo.remoting.transport.dispatcher;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;
import com.taobao.hsf2dubbo.remoting.transport.ChannelHandlerDelegate;

import java.util.concurrent.ExecutorService;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class WrappedChannelHandler implements ChannelHandlerDelegate {

/**
 * Static, so one reference serves the class and every subclass rather than one per instance. With
 * no initializer, it holds null until something assigns it.
 */
protected static ExecutorService SHARED_EXECUTOR;

/**
 * Per-instance executor, separate from the shared one. It also has no initializer, so it starts as
 * null.
 */
protected          ExecutorService executor;

/**
 * Typed as the same ChannelHandler that getHandler declares as its return type.
 */
protected          ChannelHandler  handler;

/**
 * Uses the URL type from the Dubbo common package, which getUrl also declares.
 */
protected          URL             url;

public WrappedChannelHandler(ChannelHandler handler, URL url) {

// Neither argument is stored because the throw comes first, so a null handler or URL makes no
// difference.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public void close() {

// Throws instead of releasing anything; neither executor is shut down by this call.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void connected(Channel channel) throws RemotingException {

// This and the other event callbacks throw the same exception, whatever channel, message or
// Throwable is passed.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void disconnected(Channel channel) throws RemotingException {

throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void sent(Channel channel, Object message) throws RemotingException {

// Sent messages are not forwarded to the wrapped handler or run on either executor.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void received(Channel channel, Object message) throws RemotingException {

// Received messages never reach the wrapped handler, and no task is queued on either executor.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public void caught(Channel channel, Throwable exception) throws RemotingException {

// The incoming Throwable is not attached as the cause of the thrown exception, so its stack trace
// is lost.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public ExecutorService getExecutor() {

// Throws without consulting either executor field, so callers get no executor, not even null.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override
public ChannelHandler getHandler() {

// Overrides the ChannelHandlerDelegate accessor. Callers stepping through delegates to reach an
// inner handler get the exception at this level.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public URL getUrl() {

// Throws instead of returning the url field, so the URL given at construction is never handed
// back.
throw new RuntimeException(new StringBuilder(WrappedChannelHandler.class.getName()).append(" was loaded by ")
                .append(WrappedChannelHandler.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}
}
