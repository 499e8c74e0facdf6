/*
 * Every member of this packet factory, the constructor included, throws a RuntimeException instead
 * of doing any work. The message names the class loader that loaded the class and the container
 * that should load it instead. Because the constructor throws, ordinary construction never yields
 * an instance, so the overrides below cannot be reached through new. They hold no packet logic, no
 * shared state and no required call order.
 */
package com.taobao.hsf.io.remoting.hsf;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ServerStream;

public class HSFPacketFactory implements PacketFactory {
    /**
     * The loader is read from HSFPacketFactory.class when the exception is built, and string
     * concatenation prints "null" when getClassLoader() returns null, as it does for the bootstrap
     * loader.
     */
    public HSFPacketFactory() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Fails before reading the invocation or the stream, so a null for either changes nothing, and
     * no request packet ever comes back.
     */
    @Override
    public RequestPacket clientCreate(Invocation invocation, ClientStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Likewise returns no invocation for any packet, so the exception is the only possible
     * outcome.
     */
    @Override
    public Invocation serverGet(RequestPacket packet, ServerStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No response packet is built from the result, and a caller gets the same exception text as
     * from the constructor.
     */
    @Override
    public ResponsePacket serverCreate(RPCResult result, ServerStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Never yields an RPCResult, whatever packet or stream is passed.
     */
    @Override
    public RPCResult clientGet(ResponsePacket packet, ClientStream stream) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Takes no arguments and still throws, so no heartbeat request can be obtained from this
     * factory.
     */
    @Override
    public RequestPacket clientCreateHeartbeatRequest() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for any requestId, zero and negative values included.
     */
    @Override
    public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No protocol byte array is returned, not even an empty one.
     */
    @Override
    public byte[] servedForProtocol() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.HSFPacketFactory was loaded by "
                        + HSFPacketFactory.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}
