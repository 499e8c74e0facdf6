/*
 * Shares Order 20 and the http and tcp tags with the dispatching HandleRequest, yet performs no
 * dispatch: the constructor and received each throw a RuntimeException naming this class and its
 * class loader.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.support.ServerStreamMessageListenerAdapter;

@Order(20)
@Tag({"http", "tcp"})
public class HandleRequest extends ServerStreamMessageListenerAdapter {
    // Unlike the dispatching class, this type holds no logger and does no handler lookup, and
    // construction ends in the exception.
    public HandleRequest() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.HandleRequest was loaded by ").append(HandleRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The protocol type of the request packet is never read, so no handler is selected and the
    // caller gets the exception instead.
    @Override
    public void received(Server server, ServerStream serverStream, RequestPacket requestPacket) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.HandleRequest was loaded by ").append(HandleRequest.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
