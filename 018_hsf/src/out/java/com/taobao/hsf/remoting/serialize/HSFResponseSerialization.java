/*
 * Writes and reads HSFResponse objects by delegating to the default serialization obtained from
 * SerializationUtil, and reports HSFResponse's class name as its name. Both directions pass the
 * customType byte through unchanged.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HSFResponseSerialization implements NamedCustomSerialization<HSFResponse> {
	@Override
	public HSFResponse deserialize(InputStream inputStream, byte customType) throws IOException {
		// The default serialization is cast to DefaultSerialization; any other implementation
		// makes this cast throw ClassCastException.
		DefaultSerialization serialize = (DefaultSerialization) SerializationUtil.getDefaultSerialization();
		return (HSFResponse) serialize.deserialize(inputStream, customType);
	}

	@Override
	public void serialize(HSFResponse hsfResposne, byte customType, OutputStream outputStream)
			throws IOException {
		CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
		// Encodes into an in-memory buffer with a 4 * 1024 = 4096 byte initial size, then copies
		// it with writeTo. If serialize throws, nothing at all reaches the target stream.
		UnsafeByteArrayOutputStream byteBuffer = new UnsafeByteArrayOutputStream(4 * 1024);
		serialize.serialize(hsfResposne,customType,byteBuffer);
		byteBuffer.writeTo(outputStream);
	}

	@Override
	public String getName() {
		return HSFResponse.class.getName();
	}
}
