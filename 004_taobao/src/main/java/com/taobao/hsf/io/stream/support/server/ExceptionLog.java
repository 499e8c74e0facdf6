/*
 * Implements the lifecycle callback for caught exceptions as well as the message callbacks for
 * writes and receipts, so it is typed for both listener roles. Every one of those methods, and the
 * constructor too, throws a RuntimeException built from this class's name and its class loader.
 */
package com.taobao.hsf.io.stream.support.server;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;
import com.taobao.hsf.io.stream.support.ServerStreamLifecycleListenerAdapter;

/**
 * Order 10 puts it after the lifecycle listeners numbered 1 to 5 and before HandleRequest at 20.
 */
@Order(10)
@Tag({"http", "tcp"})
public class ExceptionLog extends ServerStreamLifecycleListenerAdapter implements ServerStreamMessageListener {
    // Construction fails, so none of the callbacks below can run on an instance created through
    // this constructor.
    public ExceptionLog() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The incoming throwable is not chained as the cause, so the thrown exception propagates in
    // its place and the caller sees only the class-loader message.
    @Override
    public void exceptionCaught(Server server, ServerStream serverStream, Throwable throwable) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // The three write callbacks below behave alike: none of them reads the response packet, and
    // each throws the same failure.
    @Override
    public void write(Server server, ServerStream serverStream, ResponsePacket responsePacket) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void writeSuccess(Server server, ServerStream serverStream, ResponsePacket responsePacket) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // As in exceptionCaught, the throwable from the failed write is dropped rather than attached
    // to the new exception.
    @Override
    public void writeFailed(Server server, ServerStream serverStream, ResponsePacket responsePacket, Throwable throwable) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    // Receiving a request packet fails here too, unlike HandleRequest, whose received method
    // passes the packet on to a handler.
    @Override
    public void received(Server server, ServerStream serverStream, RequestPacket requestPacket) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.stream.support.server.ExceptionLog was loaded by ").append(ExceptionLog.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
