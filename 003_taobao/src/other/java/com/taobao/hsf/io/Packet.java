package com.taobao.hsf.io;

import com.taobao.hsf.io.message.MessageType;

/**
 * HSF消息包
 */
public interface Packet {
    /**
     * 消息 ID
     *
     * @return
     */
    public long requestId();

    /**
     * 协议类型
     *
     * @return
     */
    public byte protocolType();

    /**
     * 序列化类型
     *
     * @return
     */
    public byte serializeType();

    /**
     * 消息类型
     *
     * @return
     */
    public MessageType messageType();

    /**
     * 消息包数据长度
     * @return
     */
    public int size();
}
