/*
 * Wraps a readable and writable byte buffer with a movable reader index, so protocol decoders can
 * read ahead, rewind and send responses back.
 */
package com.taobao.hsf.remoting.protocol;

import com.taobao.hsf.remoting.BaseResponse;

public interface ByteBufferWrapper {
	void writeByte(int index, byte b);
	void writeByte(byte b);
	byte readByte();
	void writeInt(int b);
	void writeBytes(final byte[] data);

	int readableBytes();

	int readInt();

	/**
	 * Dest should have enough room to receive bytes.
	 */
	void readBytes(final byte[] dest);

	int readerIndex();
	/**
	 * Decoders call this to rewind to the start of a frame that has not fully arrived.
	 */
	void setReaderIndex(int index);

	void writeLong(long b);
	long readLong();

	void send(BaseResponse baseResponse);
	void ensureCapacity(int minWriteableBytes);
}
