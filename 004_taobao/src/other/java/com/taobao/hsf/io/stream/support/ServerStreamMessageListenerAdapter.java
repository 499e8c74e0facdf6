/*
 * Declares an abstract server stream message listener whose constructor and four callbacks for
 * response writes, write outcomes and received requests each throw a RuntimeException naming the
 * class and its class loader. Every subclass constructor runs this constructor first, so creating
 * any listener built on this class fails and none of the callbacks are reached through a normal
 * instance.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;

public abstract class ServerStreamMessageListenerAdapter implements ServerStreamMessageListener {
    /**
     * Any subclass constructor chains here, so instantiation fails before the subclass body runs.
     */
    public ServerStreamMessageListenerAdapter() {
        throw new RuntimeException(ServerStreamMessageListenerAdapter.class.getName() + " was loaded by " + ServerStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before the response packet is read.
     */
    @Override
	public void write(Server server, ServerStream serverStream, ResponsePacket responsePacket) {
        throw new RuntimeException(ServerStreamMessageListenerAdapter.class.getName() + " was loaded by " + ServerStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws on write success as well, so a successful response write is never handled quietly.
     */
    @Override
	public void writeSuccess(Server server, ServerStream serverStream,
                             ResponsePacket responsePacket) {
        throw new RuntimeException(ServerStreamMessageListenerAdapter.class.getName() + " was loaded by " + ServerStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws a new RuntimeException; the write-failure cause is neither attached to it nor
     * rethrown.
     */
    @Override
	public void writeFailed(Server server, ServerStream serverStream, ResponsePacket responsePacket,
                            Throwable cause) {
        throw new RuntimeException(ServerStreamMessageListenerAdapter.class.getName() + " was loaded by " + ServerStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before the incoming request packet is read, so no request is handled.
     */
    @Override
	public void received(Server server, ServerStream serverStream, RequestPacket requestPacket) {
        throw new RuntimeException(ServerStreamMessageListenerAdapter.class.getName() + " was loaded by " + ServerStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
