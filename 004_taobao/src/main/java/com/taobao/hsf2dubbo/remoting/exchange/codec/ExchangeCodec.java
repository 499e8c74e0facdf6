/*
 * Declares an exchange codec on top of TelnetCodec that holds protocol constants: a two-byte magic
 * value, three flag bits, a five-bit serialization mask and a 16-byte header length. It also
 * declares the full set of encode and decode hooks over Channel, ChannelBuffer, InputStream,
 * ObjectInput and ObjectOutput. The constructor, the static getInstance factory and every one of
 * these methods throw RuntimeException at once, with a message naming the class loader that loaded
 * this class and saying it must be loaded by a named container. Because the only constructor
 * throws, no instance of this class or of any subclass can finish construction, so only the static
 * constants can be read. The exception is unchecked, so it is not caught by callers that handle
 * only the declared IOException.
 */
package com.taobao.hsf2dubbo.remoting.exchange.codec;

import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.buffer.ChannelBuffer;
import org.apache.dubbo.remoting.exchange.Request;
import org.apache.dubbo.remoting.exchange.Response;
import com.taobao.hsf2dubbo.remoting.telent.codec.TelnetCodec;

import java.io.IOException;
import java.io.InputStream;

public class ExchangeCodec extends TelnetCodec {

    // magic header.
    protected static final short MAGIC = (short) 0xdabb;
    /**
     * These two static bytes have no initializer, so by Java's defaults they hold 0 until some
     * code assigns them. Unlike MAGIC, they are not final.
     */
    protected static byte  MAGIC_HIGH;
    protected static byte  MAGIC_LOW;
    // message flag.
    protected static final byte  FLAG_REQUEST = (byte) 0x80;
    /**
     * The three flag constants are single distinct bits (0x80, 0x40, 0x20) in the top three
     * positions of a byte. None of them overlaps SERIALIZATION_MASK, so one byte can carry all
     * three flags and a five-bit value side by side.
     */
    protected static final byte  FLAG_TWOWAY = (byte) 0x40;
    protected static final byte  FLAG_EVENT = (byte) 0x20;
    /**
     * The mask keeps the low five bits, giving values 0 to 31. For the byte 0xC2, masking with
     * 0x80 gives 0x80, masking with 0x40 gives 0x40, masking with 0x20 gives 0, and masking with
     * 0x1f gives 2.
     */
    protected static final int   SERIALIZATION_MASK = 0x1f;

    /**
     * The fixed length is declared as a constant only. No method here reads it, since every body
     * throws before doing any work.
     */
    protected static final int   HEADER_LENGTH = 16;

    /**
     * The only constructor, so every subclass constructor must chain to it. super() runs
     * TelnetCodec's constructor first, then the unconditional throw ends construction, so no
     * reference to a usable object escapes.
     */
    public ExchangeCodec() {
        super();
        // placeholder class: always fails so the container-provided implementation must be used
        if (true)
            throw new RuntimeException(
                    "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                            + ExchangeCodec.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. "
                            + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                            + "for the solution.");
    }
    /**
     * This static factory never returns. Its message is built on each call, and the concatenation
     * calls toString on the class loader, which may be null for the bootstrap loader and then
     * prints as "null".
     */
    public static ExchangeCodec getInstance() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * The declared return type is the boxed Short rather than the MAGIC primitive. The body throws
     * before any boxing happens, so callers never receive a value or null.
     */
    public Short getMagicCode() {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * Although the signature declares IOException, what actually escapes is an unchecked
     * RuntimeException. A catch block written only for IOException will let it propagate.
     */
    @Override
    public void encode(Channel channel, ChannelBuffer buffer, Object msg) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the public two-argument decode entry point. It throws without reading from the
     * buffer, so the buffer's reader index stays wherever the caller left it.
     */
    @Override
    public Object decode(Channel channel, ChannelBuffer buffer) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overrides the protected hook that takes the readable byte count and a header array.
     * Neither argument is inspected: the method throws before touching readable or header.
     */
    @Override
    protected Object decode(Channel channel, ChannelBuffer buffer, int readable, byte[] header)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This decodes from an InputStream plus a header array instead of a ChannelBuffer. It throws
     * without reading, so the stream position is unchanged.
     */
    protected Object decodeBody(Channel channel, InputStream is, byte[] header) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * Takes a long id and would return an Object. It throws for every id, including 0 and negative
     * values, because the argument is never examined.
     */
    protected Object getRequestData(long id) {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * The Request parameter comes from org.apache.dubbo while Channel and ChannelBuffer come from
     * this package, so callers must pass those exact types. The body throws before writing
     * anything to the buffer.
     */
    protected void encodeRequest(Channel channel, ChannelBuffer buffer, Request req)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the response counterpart of encodeRequest with the same parameter pattern. Because
     * it throws first, a partially filled buffer is never produced by this method.
     */
    protected void encodeResponse(Channel channel, ChannelBuffer buffer, Response res)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overrides the single-argument decodeData of TelnetCodec. The overload with a Channel
     * further down is a separate method, and both throw.
     */
    @Override
    protected Object decodeData(ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the one-argument ObjectInput variant. A two-argument variant that also takes a
     * Channel exists below, and Java picks between them by argument count at compile time.
     */
    protected Object decodeHeartbeatData(ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * Throws regardless of the ObjectInput's contents or whether it is null, because the parameter
     * is never dereferenced.
     */
    protected Object decodeRequestData(ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the first of three decodeResponseData overloads: ObjectInput alone, with a Channel,
     * and with a Channel plus requestData. All three throw.
     */
    protected Object decodeResponseData(ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overrides the two-argument encodeData of TelnetCodec, so writing through the superclass
     * method on this type reaches the throw. Nothing is written to the ObjectOutput.
     */
    @Override
    protected void encodeData(ObjectOutput out, Object data) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * Takes the output and an arbitrary Object. The data is not checked for type or null before
     * the exception is raised.
     */
    protected void encodeHeartbeatData(ObjectOutput out, Object data) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the Channel-less overload. Its three-argument twin below has an identical body, so
     * switching a call between them does not change the outcome.
     */
    protected void encodeRequestData(ObjectOutput out, Object data) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * Throws before any write, so an ObjectOutput passed in is left without partial content from
     * this method.
     */
    protected void encodeResponseData(ObjectOutput out, Object data) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the Channel-taking override of decodeData. Java dispatch sends calls made through
     * TelnetCodec with a Channel argument here.
     */
    @Override
    protected Object decodeData(Channel channel, ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the only event-decoding hook shown, and it has no Channel-less overload. It throws
     * without reading from the input.
     */
    protected Object decodeEventData(Channel channel, ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overload adds a Channel to the earlier one-argument version. Passing null for either
     * argument still ends in the same RuntimeException, since neither is used.
     */
    protected Object decodeHeartbeatData(Channel channel, ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the Channel-taking twin of the earlier decodeRequestData. Subclasses cannot reach a
     * working body by calling super on it, because it throws too.
     */
    protected Object decodeRequestData(Channel channel, ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the two-argument response decoder. It differs from the three-argument overload below
     * only by lacking requestData.
     */
    protected Object decodeResponseData(Channel channel, ObjectInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * The extra requestData parameter is the kind of Object that getRequestData(long) is declared
     * to return. Both methods throw, so no value ever flows from one to the other.
     */
    protected Object decodeResponseData(Channel channel, ObjectInput in, Object requestData)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the Channel-taking override of encodeData, which shadows the TelnetCodec version for
     * every call made on this type.
     */
    @Override
    protected void encodeData(Channel channel, ObjectOutput out, Object data) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overload adds a Channel to the earlier heartbeat encoder. Its message is the same, so
     * the two cannot be told apart by their exception text.
     */
    protected void encodeHeartbeatData(Channel channel, ObjectOutput out, Object data)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This overload adds a Channel to encodeRequestData. It throws before using the channel or the
     * output, so neither is touched.
     */
    protected void encodeRequestData(Channel channel, ObjectOutput out, Object data)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
    /**
     * This is the last hook, and it has the same behavior as all the others. Like every body in
     * the class, it raises the loader-naming RuntimeException before doing any work.
     */
    protected void encodeResponseData(Channel channel, ObjectOutput out, Object data)
            throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf2dubbo.remoting.exchange.codec.ExchangeCodec was loaded by "
                        + ExchangeCodec.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. "
                        + "Can not load this fake sdk class. please refer to http://docs.example/faq "
                        + "for the solution.");
    }
}
