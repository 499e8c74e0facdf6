package com.taobao.hsf.io;

import com.taobao.hsf.io.message.MessageType;

/**
 * Packet:protocol-level invocation , send between provider and consumer.
 */
public interface Packet {

    //request id for invocation
    long requestId();

    //protocol type of packet
    byte protocolType();

    //serialize type of packet
    byte serializeType();

    /**
     * May be null. RpcResultResponsePacketWrapper always returns null.
     */
    MessageType messageType();

}
