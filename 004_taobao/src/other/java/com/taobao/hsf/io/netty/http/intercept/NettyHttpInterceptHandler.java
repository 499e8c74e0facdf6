/*
 * A Netty decoder over HSFHttpRequest whose constructor and decode both throw a RuntimeException
 * naming the class loader that loaded the class. Building it for a pipeline therefore fails at
 * once, and no request is ever passed on by it.
 */
package com.taobao.hsf.io.netty.http.intercept;

import com.taobao.hsf.remoting.HSFHttpRequest;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class NettyHttpInterceptHandler extends MessageToMessageDecoder<HSFHttpRequest> {
    public NettyHttpInterceptHandler() {
        super();
        // super() must come first in Java, so the superclass is set up and then discarded by the
        // throw.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.NettyHttpInterceptHandler was loaded by " + NettyHttpInterceptHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This never runs on an instance, since construction throws, and nothing is ever added to
     * objects.
     */
    protected void decode(ChannelHandlerContext channelHandlerContext, HSFHttpRequest httpRequest, List<Object> objects)
            throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.NettyHttpInterceptHandler was loaded by " + NettyHttpInterceptHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
