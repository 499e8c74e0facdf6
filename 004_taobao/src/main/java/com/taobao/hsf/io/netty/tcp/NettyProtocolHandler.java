package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Frame;
import com.taobao.hsf.io.FramerSelector;
import com.taobao.hsf.io.Packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageCodec;

import java.util.List;

/**
 * The wire codec of client and server channels: outbound packets are framed by the framer of their
 * protocol, inbound bytes become packets once a whole frame has arrived.
 */
class NettyProtocolHandler extends ByteToMessageCodec<Packet> {

    @Override
    protected void encode(ChannelHandlerContext chc, Packet packet, ByteBuf out) throws Exception {
        FramerSelector.getInstance().encode(packet, new ByteBufWrapper(out));
    }

    /**
     * One packet a call; Netty calls again while bytes remain and the last call consumed some.
     */
    @Override
    protected void decode(ChannelHandlerContext chc, ByteBuf in, List<Object> out) throws Exception {
        Packet packet = FramerSelector.getInstance().decode(Frame.of(new ByteBufWrapper(in)));
        if (packet != null) {
            out.add(packet);
        }
    }

    /**
     * {@link ByteBufferWrapper} over a Netty buffer.
     */
    static class ByteBufWrapper implements ByteBufferWrapper {

        private final ByteBuf buf;

        ByteBufWrapper(ByteBuf buf) {
            this.buf = buf;
        }

        public void writeByte(int index, byte b) {
            buf.setByte(index, b);
        }

        public void writeByte(byte b) {
            buf.writeByte(b);
        }

        public byte readByte() {
            return buf.readByte();
        }

        public void writeInt(int i) {
            buf.writeInt(i);
        }

        public void writeBytes(byte[] bytes) {
            buf.writeBytes(bytes);
        }

        public int readableBytes() {
            return buf.readableBytes();
        }

        public int readInt() {
            return buf.readInt();
        }

        public void readBytes(byte[] dst) {
            buf.readBytes(dst);
        }

        public int readerIndex() {
            return buf.readerIndex();
        }

        public void setReaderIndex(int originPos) {
            buf.readerIndex(originPos);
        }

        public void writeLong(long id) {
            buf.writeLong(id);
        }

        public long readLong() {
            return buf.readLong();
        }

        public void ensureCapacity(int newSize) {
            buf.ensureWritable(newSize);
        }

        public void clear() {
            buf.clear();
        }
    }
}
