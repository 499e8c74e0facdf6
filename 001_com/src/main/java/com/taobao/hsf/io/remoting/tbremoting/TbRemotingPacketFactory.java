/*
 * Implements the packet factory interface with bodies that can only fail: the constructor and each
 * of the seven methods throw a RuntimeException. The exception text names this class, the class
 * loader that actually loaded it, and the container that is expected to load it instead. Because
 * construction itself throws, ordinary code never gets an instance, so the request, response and
 * heartbeat methods cannot be reached through normal use. The shared message lets a failing
 * deployment show at once which loader supplied this copy of the class.
 */
package com.taobao.hsf.io.remoting.tbremoting;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.Stream;

/**
 * Fake class
 *
 */
public class TbRemotingPacketFactory implements PacketFactory
{

    /**
     * Throwing here blocks every instantiation, including through subclasses, because any subclass
     * constructor must run this one, the only constructor declared. getClassLoader() returns null
     * for the bootstrap loader, and string concatenation then prints the word null in the message.
     */
    public TbRemotingPacketFactory()
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so it can be thrown here without a throws clause and without
     * changing the signature the interface requires. Callers are not forced to catch it.
     */
    public RequestPacket clientCreate(Invocation invocation, Stream stream)
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The packet and stream arguments are never read; the exception is raised before any decoding
     * could happen.
     */
    public Invocation serverGet(RequestPacket packet, Stream stream)
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ResponsePacket serverCreate(RPCResult result, Stream stream)
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RPCResult clientGet(ResponsePacket packet, Stream stream)
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method takes no input, yet it still fails, so even a simple heartbeat cannot be
     * produced by this class.
     */
    public RequestPacket clientCreateHeartbeatRequest()
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The requestId argument is ignored, because the method throws before any response could be
     * built.
     */
    public ResponsePacket serverCreateHeartbeatResponse(long requestId)
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No byte array is ever returned; the call ends in the same exception as every other member.
     */
    public byte[] servedForProtocol()
    {
        throw new RuntimeException(TbRemotingPacketFactory.class.getName() + " was loaded by " + TbRemotingPacketFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
