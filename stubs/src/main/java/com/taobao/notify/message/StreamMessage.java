/*
 * Stand-in for the notify client's StreamMessage: values written in order to a byte body and
 * read back in the same order (big-endian; a string is its UTF-8 length and bytes).
 */
package com.taobao.notify.message;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class StreamMessage extends Message {

    private static final long serialVersionUID = 1L;

    private byte[] data = new byte[0];
    private int pos;
    private int mark;

    private ByteBuffer take(int n) {
        ByteBuffer b = ByteBuffer.wrap(data, pos, n);
        pos += n;
        return b;
    }

    public boolean isReadable() { return pos < data.length; }

    public boolean isWritable() { return true; }

    public void write(byte[] bytes, int offset, int length) {
        data = Arrays.copyOf(data, data.length + length);
        System.arraycopy(bytes, offset, data, data.length - length, length);
    }

    public void write(byte[] bytes) { write(bytes, 0, bytes.length); }

    public void read(byte[] dst, int offset, int length) { take(length).get(dst, offset, length); }

    public void read(byte[] dst) { read(dst, 0, dst.length); }

    public void writeByte(byte v) { write(new byte[] { v }); }

    public byte readByte() { return take(1).get(); }

    public void writeShort(short v) { write(ByteBuffer.allocate(2).putShort(v).array()); }

    public short readShort() { return take(2).getShort(); }

    public void writeInt(int v) { write(ByteBuffer.allocate(4).putInt(v).array()); }

    public int readInt() { return take(4).getInt(); }

    public void writeLong(long v) { write(ByteBuffer.allocate(8).putLong(v).array()); }

    public long readLong() { return take(8).getLong(); }

    public void writeFloat(float v) { write(ByteBuffer.allocate(4).putFloat(v).array()); }

    public float readFloat() { return take(4).getFloat(); }

    public void writeDouble(double v) { write(ByteBuffer.allocate(8).putDouble(v).array()); }

    public double readDouble() { return take(8).getDouble(); }

    public void writeString(String v) {
        byte[] b = v.getBytes(StandardCharsets.UTF_8);
        writeInt(b.length);
        write(b);
    }

    public String readString() {
        byte[] b = new byte[readInt()];
        read(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public int available() { return data.length - pos; }

    public int skip(int n) {
        int k = Math.min(n, available());
        pos += k;
        return k;
    }

    public void mark() { mark = pos; }

    public void reset() { pos = mark; }
}
