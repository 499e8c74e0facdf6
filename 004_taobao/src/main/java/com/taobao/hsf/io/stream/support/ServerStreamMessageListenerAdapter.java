/*
 * Gives server stream message listeners an abstract base in which response writes, their success
 * or failure, and incoming requests all reach empty bodies, so nothing happens unless a subclass
 * overrides the matching method.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.server.Server;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.ServerStreamMessageListener;

/**
 * A {@link ServerStreamMessageListener} that does nothing; subclasses override what they need.
 */
public abstract class ServerStreamMessageListenerAdapter implements ServerStreamMessageListener {
    @Override
	public void write(Server server, ServerStream serverStream, ResponsePacket responsePacket) {
    }
    @Override
	public void writeSuccess(Server server, ServerStream serverStream,
                             ResponsePacket responsePacket) {
    }
    @Override
	public void writeFailed(Server server, ServerStream serverStream, ResponsePacket responsePacket,
                            Throwable cause) {
    }
    /**
     * An incoming request packet is ignored here; a listener that must answer requests has to
     * override this method.
     */
    @Override
	public void received(Server server, ServerStream serverStream, RequestPacket requestPacket) {
    }
}
