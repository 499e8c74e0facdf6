/*
 * Converts objects to Hessian bytes and back, registered as "hessian" with type code 1. Every call
 * uses a SerializerFactory cached per current application name; the first use for an application
 * builds it with the Ali enum factory and, when already set, the NDI wrapper factory. Both
 * deserialize methods swap the thread context class loader to this class's loader while reading,
 * then restore the caller's loader.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.caucho.hessian.io.SerializerFactory;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.ClassLoaderUtil;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HessianSerializer implements Serializer {
	/**
	 * Volatile, so a factory set on one thread is seen by threads building new per-application
	 * factories.
	 */
	private static volatile AbstractSerializerFactory ndiObjectDataWrapperSerializerFactory = null;
	/**
	 * Keyed by application name; entries are added on first use and never removed here.
	 */
	private static Map<String, SerializerFactory> app2SerializerFactory = new ConcurrentHashMap<String, SerializerFactory>();

	public String name() {
		return "hessian";
	}

	public byte type() {
		return 1;
	}

	public byte[] serialize(Object object, Stream stream) throws Exception {
		UnsafeByteArrayOutputStream binary = new UnsafeByteArrayOutputStream();
		HessianOutput hout = new HessianOutput(binary);
		hout.setSerializerFactory(getHessianSerializerFactory());
		hout.writeObject(object);
		return binary.toByteArray();
	}

	public Object deserialize(byte[] bytes, Class<?> type, Stream stream) throws Exception {
		ClassLoader tccl = Thread.currentThread().getContextClassLoader();
		// The finally block restores the saved loader even when reading throws, so the caller's
		// thread keeps its own loader.
		ClassLoaderUtil.switchContextLoader(this.getClass().getClassLoader());
		try {
			HessianInput input = new HessianInput(new ByteArrayInputStream(bytes));
			input.setSerializerFactory(getHessianSerializerFactory());
			// Passing the expected class lets Hessian convert the value toward that type.
			return input.readObject(type);
		} finally {
			ClassLoaderUtil.switchContextLoader(tccl);
		}
	}

	public Object deserialize(byte[] bytes, Stream stream) throws Exception {
		ClassLoader tccl = Thread.currentThread().getContextClassLoader();
		ClassLoaderUtil.switchContextLoader(this.getClass().getClassLoader());
		try {
			HessianInput input = new HessianInput(new ByteArrayInputStream(bytes));
			input.setSerializerFactory(getHessianSerializerFactory());
			return input.readObject();
		} finally {
			ClassLoaderUtil.switchContextLoader(tccl);
		}
	}

	/**
	 * Builds and caches a factory for the application; if two threads miss together, each builds
	 * one and the later put replaces the earlier.
	 */
	private static SerializerFactory putHessianSerializerFactory(ApplicationModel applicationModel) {
		String app = applicationModel.getName();
		SerializerFactory serializerFactory = new SerializerFactory();
		serializerFactory.addFactory(new AliEnumSerializerFactory());
		if (ndiObjectDataWrapperSerializerFactory != null) {
			serializerFactory.addFactory(ndiObjectDataWrapperSerializerFactory);
		}
		app2SerializerFactory.put(app, serializerFactory);
		return serializerFactory;
	}

	/**
	 * Two applications with names "a" and "b" get separate factories, while repeated calls under
	 * "a" reuse the cached one.
	 */
	public static SerializerFactory getHessianSerializerFactory() {
		ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
		String app = applicationModel.getName();
		SerializerFactory serializerFactory = app2SerializerFactory.get(app);
		if (serializerFactory == null) {
			serializerFactory = putHessianSerializerFactory(applicationModel);
		}
		return serializerFactory;
	}

	/**
	 * Only factories built afterwards include it; factories already cached for an application keep
	 * their earlier set.
	 */
	public static void setNdiObjectDataWrapperSerializerFactory(AbstractSerializerFactory factory) {
		ndiObjectDataWrapperSerializerFactory = factory;
	}
}
