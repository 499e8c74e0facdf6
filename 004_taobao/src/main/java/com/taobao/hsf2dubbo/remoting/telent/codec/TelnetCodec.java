/*
 * Declares a TransportCodec subclass with encode and two decode overloads over a ChannelBuffer,
 * but its constructor and all three methods throw a RuntimeException naming the class and its
 * class loader. Every path to an instance passes through the throwing constructor, so encode and
 * decode can never be reached on a live object.
 */
package com.taobao.hsf2dubbo.remoting.telent.codec;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.buffer.ChannelBuffer;
import com.taobao.hsf2dubbo.remoting.transport.codec.TransportCodec;

import java.io.IOException;

public class TelnetCodec extends TransportCodec
{
    public TelnetCodec()
    {
        // The condition is the constant true, so the throw always runs. The implicit
        // TransportCodec() superclass constructor still runs first.
        if (true) throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.telent.codec.TelnetCodec was loaded by ").append(TelnetCodec.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void encode(Channel channel, ChannelBuffer buffer, Object message)
            throws IOException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.telent.codec.TelnetCodec was loaded by ").append(TelnetCodec.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object decode(Channel channel, ChannelBuffer buffer) throws IOException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.telent.codec.TelnetCodec was loaded by ").append(TelnetCodec.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This protected overload takes a readable count and a byte array in addition to the channel
     * and buffer. It throws just like the public two-argument decode, whatever the count.
     */
    protected Object decode(Channel channel, ChannelBuffer buffer, int readable, byte[] message) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.remoting.telent.codec.TelnetCodec was loaded by ").append(TelnetCodec.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
