package com.taobao.hsf.io;

import org.apache.dubbo.common.extension.SPI;

/**
 * SPI extension. FramerSelector registers every activated implementation in the slot given by the
 * absolute value of protocolType().
 */
@SPI
public interface Framer  {
    /**
     *
     * @return single byte
     */
    byte protocolType();

    /**
     * read a packet from the buffer, starting after the protocol byte
     * @param   inbuffer
     * @param   originPos reader position before the protocol byte was read
     * @return the decoded packet, or null if more data is needed
     * @throws Exception
     */
    Packet decode(ByteBufferWrapper inbuffer, int originPos) throws Exception;

    /**
     * send packet to buffer
     * @param packet packet,support RequestPacket and ResponsePacket
     * @param outbuffer in/out buffer
     */
    void encode(Packet packet, ByteBufferWrapper outbuffer);
}
