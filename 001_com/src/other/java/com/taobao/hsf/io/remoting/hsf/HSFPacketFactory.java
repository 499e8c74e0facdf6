/*
 * Gives the HSF packet factory's class name but performs none of its work: the constructor and
 * every PacketFactory method throw a RuntimeException. The message holds the class name, the
 * loader that actually loaded the class, and the container that should have loaded it. Because
 * construction already fails, no instance exists in normal use to call the methods on; they throw
 * too in case one is reached some other way. There are no fields, so nothing is shared and no call
 * order applies.
 */
package com.taobao.hsf.io.remoting.hsf;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.Stream;

/**
 * Declares PacketFactory so that callers typed against the interface link, even though every entry
 * point fails.
 */
public class HSFPacketFactory implements PacketFactory {

    /**
     * The text uses getName() instead of a literal, so renaming or moving the class keeps the
     * message accurate without further edits.
     */
    public HSFPacketFactory(){
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public RequestPacket clientCreate(Invocation invocation, Stream clientStream) {
        // Neither the invocation nor the stream is read; the exception is thrown before any
        // argument is used.
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Invocation serverGet(RequestPacket requestPacket, Stream serverStream) {
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ResponsePacket serverCreate(RPCResult rpcResult, Stream serverStream) {
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public RPCResult clientGet(ResponsePacket responsePacket, Stream clientStream) {
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public RequestPacket clientCreateHeartbeatRequest() {
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
        // The requestId argument is ignored.
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] servedForProtocol() {
        // Protocol lookup throws as well, so the class cannot even report which protocols it
        // serves.
        throw new RuntimeException(HSFPacketFactory.class.getName() + " was loaded by " + HSFPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
