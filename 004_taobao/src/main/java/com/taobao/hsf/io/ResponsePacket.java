/*
 * Adds a one-byte status to the packet fields for responses.
 */
package com.taobao.hsf.io;

public interface ResponsePacket extends Packet {

    /**
     * status
     */
    byte status();
}
