/*
 * Implements the ResponsePacket contract around an RPCResult, but every constructor and method
 * here throws a RuntimeException instead of returning a value. Each message is built the same way:
 * the class's own name, the class loader that actually loaded it, and a note naming the container
 * that must load it instead. No field is declared, so nothing from the RPCResult is kept between
 * calls.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.message.MessageType;

/**
 * Response packet wrapping an RPCResult.
 */
public class RpcResultResponsePacketWrapper implements ResponsePacket {
    /**
     * Construction fails at once, so no wrapper is handed back to the caller and the result
     * argument is never read or stored.
     */
    public RpcResultResponsePacketWrapper(RPCResult result) {
        // Using the class literal with getClassLoader() reports the loader of this exact type
        // rather than of a subclass, which is the detail the message needs to identify which
        // loader picked the class up.
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Meant to expose the wrapped RPCResult, but since no field holds one, the call only raises
     * the same exception.
     */
    public RPCResult getRpcResult() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * The Packet accessors below and status() from ResponsePacket all behave alike, so none yields
	 * a request id, protocol byte, serialization byte, message type, size or status.
	 */
	@Override
	public long requestId() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public byte protocolType() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public byte serializeType() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public MessageType messageType() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public int size() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Callers that branch on a response status get this exception rather than a byte to test.
	 */
	@Override
	public byte status() {
        throw new RuntimeException(RpcResultResponsePacketWrapper.class.getName() + " was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	} 
}
