/*
 * Encodes a request as the request object followed by each method argument, and decodes that
 * layout back into a request with its arguments filled in. On decode the argument count comes from
 * the request's method signature array, so it must match the number of arguments written. Protocol
 * 1 reads with Hessian and uses the signatures as type hints, protocol 2 reads with Java object
 * streams, and any other protocol is rejected.
 */
package com.taobao.hsf.serialize;

import com.caucho.hessian.io.HessianInput;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.util.LoggerInit;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.apache.commons.logging.Log;

public class HSFSerialization implements CustomSerialization<HSFRequest> {
	private static final Log LOGGER = LoggerInit.LOGGER;
	public byte[] serialize(byte protocol, HSFRequest hsfRequest) throws IOException {
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
		// The request and each argument are encoded by separate calls to the default serializer
		// and appended back to back.
		byteBuffer.write(serialize.serialize(protocol, hsfRequest));
		Object[] args = hsfRequest.getMethodArgs();
		if(args != null){
			for(int i=0; i<args.length; i++){
				byteBuffer.write(((CustomSerialization)serialize).serialize(protocol, args[i]));
			}
		}
		return byteBuffer.toByteArray();
	}
	
	public HSFRequest deserialize(byte protocol, byte[] bytes, int idx) throws IOException {
		if(1 == protocol){
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			HessianInput hessianInput = new HessianInput(input);
			HSFRequest request = (HSFRequest)hessianInput.readObject();
			String[] sig = request.getMethodArgSigs();
			Object[] args = new Object[sig.length];
			// Primitive names are mapped first because Class.forName cannot load names such as
			// int; for example, signatures [int, java.lang.String] give [int.class, String.class].
			Class<?>[] classSig = new Class[sig.length];
			for (int x = 0; x < sig.length; x++) {
				Class signature = getPrimitiveType(sig[x]);
				if (signature != null){
					classSig[x] = signature;
					continue;
				}
				try {
					classSig[x] = Class.forName(sig[x]);
				} catch (ClassNotFoundException e) {
				}
			}
			// Arguments are read from the same Hessian stream right after the request, each with
			// its resolved class as the expected type.
			for(int i=0; i<request.getMethodArgSigs().length; i++){
				args[i] = hessianInput.readObject(classSig[i]);
			}
			request.setMethodArgs(args);		
			return request;
		}else if(2 == protocol){
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			ObjectInputStream javaInput = new ObjectInputStream(input);
			try {
				HSFRequest request = (HSFRequest)javaInput.readObject();
				Object[] args = new Object[request.getMethodArgSigs().length];
				for(int i=0; i<request.getMethodArgSigs().length; i++){
					// The stream ends at bytes.length, so bytes.length minus available() is the
					// offset of the first unread byte; a new ObjectInputStream is opened there for
					// each separately encoded argument.
					input = new ByteArrayInputStream(bytes, bytes.length - input.available(), input.available());
					javaInput = new ObjectInputStream(input);
					args[i] = javaInput.readObject();
				}
				request.setMethodArgs(args);
				return request;
			} catch (ClassNotFoundException e) {
				LOGGER.fatal("反序列化时在本地无法找到类["+e.getMessage()+"].", e);
				throw new IOException(e.getMessage());
			}finally{
				input.close();
				javaInput.close();
			}
		}else{
			throw new IllegalArgumentException("不可识别的序列化协议: " + protocol);
		}
	}
	
    private Class getPrimitiveType(String name) {
        if (name.equals("byte")) {
            return Byte.TYPE;
        }
        if (name.equals("short")) {
            return Short.TYPE;
        }
        if (name.equals("int")) {
            return Integer.TYPE;
        }
        if (name.equals("long")) {
            return Long.TYPE;
        }
        if (name.equals("char")) {
            return Character.TYPE;
        }
        if (name.equals("float")) {
            return Float.TYPE;
        }
        if (name.equals("double")) {
            return Double.TYPE;
        }
        if (name.equals("boolean")) {
            return Boolean.TYPE;
        }
        if (name.equals("void")) {
            return Void.TYPE;
        }
        return null;
    }  
}
