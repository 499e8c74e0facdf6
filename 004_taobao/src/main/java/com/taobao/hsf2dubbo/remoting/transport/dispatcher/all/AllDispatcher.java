/*
 * Dispatcher registered under the name "all". Its static accessor and its dispatch method both
 * throw a RuntimeException that reports the class loader, so no wrapped handler is ever produced.
 */
package com.taobao.hsf2dubbo.remoting.transport.dispatcher.all;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.Dispatcher;

public class AllDispatcher implements Dispatcher {

    /**
     * Reading this compile-time constant needs no instance and runs none of the throwing code
     * below.
     */
    public static final String NAME = "all";

    /**
     * No field backs this accessor, and each call builds the error message again and throws.
     */
    public static AllDispatcher getInstance() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllDispatcher was loaded by " + AllDispatcher.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ChannelHandler dispatch(ChannelHandler handler, URL url) {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.dispatcher.all.AllDispatcher was loaded by " + AllDispatcher.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
