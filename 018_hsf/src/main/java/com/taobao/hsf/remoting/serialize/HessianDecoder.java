/*
 * Turns a byte array back into an object with the Hessian 1 reader, giving each new reader the
 * injected SerializerFactory. Every call builds its own HessianInput over a fresh
 * ByteArrayInputStream, so calls share no reader state.
 */
package com.taobao.hsf.remoting.serialize;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.SerializerFactory;

import java.io.ByteArrayInputStream;

public class HessianDecoder implements Decoder {

	private final SerializerFactory serializerFactory;

	public HessianDecoder(SerializerFactory serializerFactory) {
		this.serializerFactory = serializerFactory;
	}
	
	/**
	 * Passes classType to readObject as the expected type of the decoded value.
	 */
	@Override
	public Object decode(byte[] bytes, Class<?> classType) throws Exception {
		HessianInput input = new HessianInput(new ByteArrayInputStream(bytes));
		input.setSerializerFactory(serializerFactory);

		Object resultObject = input.readObject(classType);
		return resultObject;
	}

	/**
	 * Reads with no expected type, so the result's class comes only from the encoded data.
	 */
	@Override
	public Object decode(byte[] bytes) throws Exception {
		HessianInput input = new HessianInput(new ByteArrayInputStream(bytes));
		input.setSerializerFactory(serializerFactory);

		Object resultObject = input.readObject();
		return resultObject;
	}

}
