/*
 * Offers a static entry point, wrap, and a protected instance hook, wrapInternal, reached through
 * the static getInstance, for wrapping a ChannelHandler according to a URL. Each of these, and the
 * protected constructor, throws a RuntimeException naming the class and its class loader. As a
 * result, no wrapped handler and no instance is ever returned.
 */
package com.taobao.hsf2dubbo.remoting.transport.dispatcher;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class ChannelHandlers {

protected ChannelHandlers() {
// Protected, so only subclasses and classes in the same package can call it, and any subclass
// constructor fails here too.
throw new RuntimeException(new StringBuilder(ChannelHandlers.class.getName()).append(" was loaded by ")
                .append(ChannelHandlers.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



public static ChannelHandler wrap(ChannelHandler handler, URL url) {

// Static, so it throws without needing an instance. Neither the handler nor the URL is checked for
// null first; both are simply ignored.
throw new RuntimeException(new StringBuilder(ChannelHandlers.class.getName()).append(" was loaded by ")
                .append(ChannelHandlers.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



static protected ChannelHandlers getInstance() {

// Throws rather than returning an instance, so callers never receive even a null ChannelHandlers.
throw new RuntimeException(new StringBuilder(ChannelHandlers.class.getName()).append(" was loaded by ")
                .append(ChannelHandlers.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



protected ChannelHandler wrapInternal(ChannelHandler handler, URL url) {

// Protected instance hook that subclasses may override. It cannot be reached on a live object
// because every constructor path ends in the exception.
throw new RuntimeException(new StringBuilder(ChannelHandlers.class.getName()).append(" was loaded by ")
                .append(ChannelHandlers.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}
}
