/*
 * Describes a stream write request that can be built from an invocation with an answer handler, a
 * request packet with an answer handler, an RPC result, or a response packet, with one getter for
 * each of those values. Every constructor and getter throws a RuntimeException instead of doing
 * any work, so no instance can be created and no getter can return. The exception message names
 * this class and the class loader that loaded it, and says a different container must load it.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;

public class StreamWriteRequest {
    /**
     * Throws at once, so the invocation and handler are never stored; a subclass constructor that
     * chains to any of these overloads fails the same way.
     */
    public StreamWriteRequest(Invocation invocation, MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is built when the exception is thrown, so it reports whichever class loader
     * actually loaded this class.
     */
    public StreamWriteRequest(RequestPacket requestPacket, MessageAnswerHandler messageAnswerHandler) {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The RPC-result form fails in the same way as the other constructors.
     */
    public StreamWriteRequest(RPCResult rpcResult) {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The response-packet form fails in the same way.
     */
    public StreamWriteRequest(ResponsePacket responsePacket) {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Cannot be reached through a normal instance because no constructor completes; a call still
     * throws rather than returning null.
     */
    public Invocation getInvocation() {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MessageAnswerHandler getMessageAnswerHandler() {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other getters; no packet is ever held.
     */
    public RequestPacket getRequestPacket() {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RPCResult getRpcResult() {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other getters; no response packet is ever returned.
     */
    public ResponsePacket getResponsePacket() {
        throw new RuntimeException(StreamWriteRequest.class.getName() + " was loaded by " + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
