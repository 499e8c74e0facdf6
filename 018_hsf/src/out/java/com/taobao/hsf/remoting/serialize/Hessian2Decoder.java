/*
 * Turns a byte array back into an object with the Hessian 2 reader from the relocated package,
 * giving each reader the injected factory. Each call wraps the bytes in a new
 * UnsafeByteArrayInputStream and closes the reader after a successful read.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.hsf.com.caucho.hessian.io.Hessian2Input;
import com.taobao.hsf.com.caucho.hessian.io.SerializerFactory;

public class Hessian2Decoder implements Decoder {

	private final SerializerFactory factory;

	public Hessian2Decoder(SerializerFactory factory) {
		this.factory = factory;
	}
	
	/**
	 * classType is passed to readObject as the expected type of the decoded value.
	 */
	@Override
	public Object decode(byte[] bytes, Class<?> classType) throws Exception {
		Hessian2Input input = new Hessian2Input(new UnsafeByteArrayInputStream(bytes));
		input.setSerializerFactory(factory);

		Object resultObject = input.readObject(classType);
		input.close();
		return resultObject;
	}

	/**
	 * Reads with no expected type, so the result's class comes only from the encoded data.
	 */
	@Override
	public Object decode(byte[] bytes) throws Exception {
		Hessian2Input input = new Hessian2Input(new UnsafeByteArrayInputStream(bytes));
		input.setSerializerFactory(factory);

		Object resultObject = input.readObject();
		input.close();
		return resultObject;
	}
}
