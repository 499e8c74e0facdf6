/*
 * Reads and writes an HSFRequest followed by its method arguments, one object per argument. For
 * protocol values 1 and 4 it uses Hessian, and each argument is read with the Class resolved from
 * its signature. When reading with values 2 and 3, or writing with any value other than 1 or 4, it
 * hands the request and each argument to the default serialization from SerializationUtil. In
 * every branch the reader takes the argument count from getMethodArgSigs.
 */
package com.taobao.hsf.remoting.serialize;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HSFRequestSerialization implements NamedCustomSerialization<HSFRequest> {

	private static final Logger LOGGER = LoggerInit.LOGGER;

	@Override
	public HSFRequest deserialize(InputStream inputStream, byte protocol)
			throws IOException {
		HSFRequest request = null;
		
		if (1 == protocol || 4 == protocol) {
			Object[] args;
			HessianInput hessianInput = DefaultSerialization.createHessianInput(inputStream);
			request = (HSFRequest) hessianInput.readObject();
			
			String [] sig = request.getMethodArgSigs();
			args = new Object[sig.length];

            Class<?>[] classSig = new Class[sig.length];
			try {

                // 先解析全部参数类型，再按类型依次读取参数
                for (int x = 0; x < sig.length; x++) {
                    // Class.forName cannot load primitive keywords, so names such as "int" map to
                    // Integer.TYPE here. Other names, for example "java.lang.String", go to
                    // Class.forName.
                    Class<?> signature = getPrimitiveType(sig[x]);
                     if (null != signature) {
                         classSig[x] = signature;
                    } else {
                         classSig[x] = Class.forName(sig[x]);
                    }
                }

                // All types are resolved before this loop, so an unknown class name fails before
                // any argument bytes are read from the stream.
                for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                    args[i] = hessianInput.readObject(classSig[i]);
                }

				
			} catch (Throwable e) {
				// Every Throwable, including ClassNotFoundException from type resolution, is
				// logged and then wrapped in an IOException that keeps it as the cause.
				LOGGER.warn("使用Hessian反序列化时候出问题", new Object[]{e});
				throw new IOException(e);
			}
			request.setMethodArgs(args);
		} else if (2 == protocol || 3 == protocol) {
			// fall back to 旧序列化方式
			CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
			request = (HSFRequest) serialize.deserialize(inputStream, protocol);
			Object[] args = new Object[request.getMethodArgSigs().length];
			for (int i = 0;i<request.getMethodArgSigs().length;i++){
				args[i] = serialize.deserialize(inputStream, protocol);
			}
			request.setMethodArgs(args);
		} else {
			// On reading, protocol values outside 1 to 4 raise IllegalArgumentException rather
			// than IOException.
			throw new IllegalArgumentException("不可识别的序列化协议: "+protocol);
		}

		return request;
	}

	@Override
	public void serialize(HSFRequest hsfRequest, byte protocol,
			OutputStream outputStream) throws IOException {
		if (1 == protocol || 4 == protocol) {
			HessianOutput hessianOutput = DefaultSerialization.createHessianOutput(outputStream);
			hessianOutput.writeObject(hsfRequest);
			Object [] args = hsfRequest.getMethodArgs();
			if (args != null) {
				for (int i = 0; i< args.length; i++) {
					hessianOutput.writeObject(args[i]);
				}
			}
		} else {
			// fall back to 旧序列化方式
			CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
			serialize.serialize(hsfRequest, protocol, outputStream);
			Object [] args = hsfRequest.getMethodArgs();
			if (args != null) {
				for (int i = 0; i< args.length; i++) {
					serialize.serialize(args[i], protocol, outputStream);
				}
			}
		}
	}

	/**
	 * Returns the primitive Class for the eight primitive keywords and "void". It returns null for
	 * any other name, which tells the caller to load the name as a class.
	 */
	private Class<?> getPrimitiveType(String name) {
		if (name.equals("byte")) {
			return Byte.TYPE;
		} else if (name.equals("short")) {
			return Short.TYPE;
		} else if (name.equals("int")) {
			return Integer.TYPE;
		} else if (name.equals("long")) {
			return Long.TYPE;
		} else if (name.equals("char")) {
			return Character.TYPE;
		} else if (name.equals("float")) {
			return Float.TYPE;
		} else if (name.equals("double")) {
			return Double.TYPE;
		} else if (name.equals("boolean")) {
			return Boolean.TYPE;
		} else if (name.equals("void")) {
			return Void.TYPE;
		} else {
			return null;
		}
	}

	@Override
	public String getName() {
		return HSFRequest.class.getName();
	}

}
