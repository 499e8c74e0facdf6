/*
 * Every constructor and method of TbRemotingPacketFactory throws a RuntimeException naming the
 * class, its class loader, and the container that should load it. The PacketFactory methods cover
 * four flows: building a request from an Invocation, reading the Invocation back on the server,
 * building a response from an RPCResult, and reading the RPCResult on the client, plus heartbeat
 * request and response creation. Since each of them throws, none of these flows can complete
 * through this class. The constructor throws after super() returns, so a factory instance is never
 * obtained by ordinary construction.
 */
package com.taobao.hsf.io.remoting.tbremoting;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ServerStream;

/**
 * TbRemoting版本的PacketFactory,只是一个填充类
 */
public class TbRemotingPacketFactory implements PacketFactory {

    public TbRemotingPacketFactory() {
        super();
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The client request path stops here, so the invocation is never turned into a RequestPacket
     * and nothing is sent on clientStream.
     */
    @Override
    public RequestPacket clientCreate(Invocation invocation,
                                      ClientStream clientStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The server cannot recover an Invocation from requestPacket through this method; the
     * exception reaches the caller instead.
     */
    @Override
    public Invocation serverGet(RequestPacket requestPacket,
                                ServerStream serverStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The RPCResult is not encoded into any ResponsePacket, so nothing is returned over
     * serverStream.
     */
    @Override
    public ResponsePacket serverCreate(RPCResult rpcResult,
                                       ServerStream serverStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The client never gets an RPCResult back from responsePacket; a caller waiting on the result
     * receives this RuntimeException.
     */
    @Override
    public RPCResult clientGet(ResponsePacket responsePacket,
                               ClientStream clientStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No heartbeat RequestPacket is built, so a caller sending periodic heartbeats fails on each
     * attempt.
     */
    @Override
    public RequestPacket clientCreateHeartbeatRequest() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The reqId is not echoed into a response, because no response object is created.
     */
    @Override
    public ResponsePacket serverCreateHeartbeatResponse(long reqId) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No protocol byte array is returned, not even an empty one, so a registry keyed on this
     * method's result cannot register this factory.
     */
    @Override
    public byte[] servedForProtocol() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.TbRemotingPacketFactory"
                + " was loaded by "
                + TbRemotingPacketFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
