/*
 * Declares a codec that encodes messages into, and decodes them from, a ChannelBuffer for a given
 * Channel.
 */
package com.taobao.hsf2dubbo.remoting;

import com.taobao.hsf2dubbo.remoting.buffer.ChannelBuffer;

import java.io.IOException;

public interface Codec2 {
    void encode(Channel channel, ChannelBuffer buffer, Object message) throws IOException;
    Object decode(Channel channel, ChannelBuffer buffer)  throws IOException;

    enum DecodeResult {
    }
}
