/*
 * Adds the request's timeout and a settable handler for its answer to the basic packet fields.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.io.client.MessageAnswerHandler;

public interface RequestPacket extends Packet {


    /**
     * timeout
     */
    int timeout();

    MessageAnswerHandler getMessageAnswerHandler();

    void setMessageAnswerHandler(MessageAnswerHandler handler);
}
