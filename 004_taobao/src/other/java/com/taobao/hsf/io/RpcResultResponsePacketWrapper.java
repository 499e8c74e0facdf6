/*
 * Declares a ResponsePacket view over an RPCResult with a constructor, a result getter and the
 * packet header getters. Every member, the constructor included, throws a RuntimeException that
 * names the class loader that loaded this class. Since construction already fails, new never
 * yields an instance, and the getters below are not reached through normal construction.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.message.MessageType;

/**
 * 将 {@link RPCResult} 包装成 {@link ResponsePacket}
 */
public class RpcResultResponsePacketWrapper implements ResponsePacket {

    /**
     * The result argument is neither stored nor checked, so a null result fails the same way as a
     * real one.
     */
    public RpcResultResponsePacketWrapper(RPCResult result) {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /**
     * No RPCResult is ever handed back, because none was kept.
     */
    public RPCResult getRpcResult() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /**
     * No request id is produced, so a response cannot be matched to its request through this type.
     */
    @Override
    public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    @Override
    public byte serializeType() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /**
     * messageType also throws instead of returning a value.
     */
    @Override
    public MessageType messageType() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

    /**
     * status throws as well, so no status code reaches the caller.
     */
    @Override
    public byte status() {
        throw new RuntimeException("com.taobao.hsf.io.RpcResultResponsePacketWrapper was loaded by " + RpcResultResponsePacketWrapper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );    }

}
