/*
 * Codec over ChannelBuffer built on AbstractCodec. It has public encode and decode entry points
 * and protected encodeData and decodeData hooks, each in two overloads: one taking the channel
 * together with the object stream, and one taking the stream alone. Every member, the constructor
 * included, throws a RuntimeException naming the class and its class loader, so nothing is written
 * to or read from any buffer. The exception is unchecked, so it escapes the IOException clauses
 * that the methods declare.
 */
package com.taobao.hsf2dubbo.remoting.transport.codec;

import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.buffer.ChannelBuffer;
import com.taobao.hsf2dubbo.remoting.transport.AbstractCodec;

import java.io.IOException;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class TransportCodec extends AbstractCodec {

/**
 * Because this constructor throws, a subclass that overrides the hooks still fails when it is
 * constructed.
 */
public TransportCodec() {
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override public void encode(Channel channel, ChannelBuffer buffer, Object msg) throws IOException {

// Throws before the buffer is touched, so this call leaves the buffer's reader and writer
// positions as they were.
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



@Override public Object decode(Channel channel, ChannelBuffer buffer) throws IOException {

// No object comes back, not even null; callers waiting for a decoded message get the exception
// instead.
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



/**
 * Overload with the channel. Java chooses between it and the two-argument form by argument count,
 * and both throw the same way.
 */
protected void encodeData(Channel channel, ObjectOutput output, Object data)
throws IOException {

throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



protected Object decodeData(Channel channel, ObjectInput input) throws IOException {

// The input stream is never read, so an empty stream and a full one give the same exception.
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



protected void encodeData(ObjectOutput output, Object data) throws IOException {

// Stream-only overload; the data object, null or not, is never written to the output.
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}



protected Object decodeData(ObjectInput input) throws IOException {

// Returns nothing for any input; the throw precedes any read from the stream.
throw new RuntimeException(new StringBuilder(TransportCodec.class.getName()).append(" was loaded by ")
                .append(TransportCodec.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                .toString());
}
}
