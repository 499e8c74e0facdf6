/*
 * Converts between the remoting layer's ConnectionRequest and ConnectionResponse, which wrap the
 * newer domain request and response, and the older mina-domain HSFRequest and HSFResponse that go
 * on the wire. Serialize maps a connection object to its older form and encodes it; deserialize
 * decodes an older object and maps it back. Both accept only protocol 1 or 2. On serialize, the
 * encoding comes from the protocol stored on the converted object, which is copied from the
 * connection's serialize protocol, while decoding follows the protocol argument. Requests travel
 * as the request followed by each method argument in order.
 */
package com.taobao.hsf.serialize;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.taobao.hsf.mina.domain.HSFRequest;
import com.taobao.hsf.mina.domain.HSFResponse;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

public class OldHSFSerialization implements CustomSerialization<Object> {
	public OldHSFSerialization(){}
	public byte[] serialize(byte protocol, Object object) throws IOException{
		if(2 != protocol && 1 != protocol){
			throw new IOException("不支持的序列化协议: "+protocol);
		}
		if(object instanceof ConnectionRequest){
			HSFRequest oldHsfRequest = null;
			oldHsfRequest = connRequest2hsfRequest((ConnectionRequest)object);
			return SerializeUtil.serialize(oldHsfRequest);
		}else if(object instanceof ConnectionResponse){
			HSFResponse oldHsfResponse = null;
			oldHsfResponse = connResponse2hsfResponse((ConnectionResponse)object);
			return SerializeUtil.serialize(oldHsfResponse);
		}else{
			throw new IOException("不可识别的序列化对象类型: "+object.getClass());
		}
	}
	
	public Object deserialize(byte protocol, byte[] bytes, int idx) throws IOException{
		if(2 != protocol && 1 != protocol){
			throw new IOException("不支持的序列化协议: "+protocol);
		}
		// The decoder stamps the protocol it used on the decoded object, so the conversions below
		// can copy it into the connection object.
		Object oldHsfObj = DeserializeUtil.deserialize(protocol, bytes, idx);
		if(oldHsfObj instanceof HSFRequest){
			return hsfRequest2ConnRequest((HSFRequest)oldHsfObj);
		}else if(oldHsfObj instanceof HSFResponse){
			return hsfResponse2connResponse((HSFResponse)oldHsfObj);
		}else{
			throw new IOException("不可识别的反序列化对象类型: "+oldHsfObj.getClass());
		}
	}
	
	/**
	 * Copies the method name, arguments, signatures and target service into a new domain request,
	 * and wraps it in a connection request that carries the old request id and protocol.
	 */
	private ConnectionRequest hsfRequest2ConnRequest(HSFRequest oldHsfRequest){
		com.taobao.hsf.domain.HSFRequest newHsfRequest = new com.taobao.hsf.domain.HSFRequest();
		newHsfRequest.setMethodName(oldHsfRequest.getMethodName());
		newHsfRequest.setMethodArgs(oldHsfRequest.getMethodArgs());
		newHsfRequest.setMethodArgSigs(oldHsfRequest.getMethodArgSigs());
		newHsfRequest.setTargetServiceUniqueName(oldHsfRequest.getTargetServiceUniqueName());
		ConnectionRequest connRequest = new ConnectionRequest();
		connRequest.setId(oldHsfRequest.getRequestId());
		connRequest.setApplicationRequest(newHsfRequest);
		connRequest.setSerializeProtocol(oldHsfRequest.getProtocol());
		return connRequest;
	}
	
	/**
	 * Takes the first case that matches: a failed connection result copies its message and stack,
	 * an application-level error copies only its message, a Throwable result becomes an error with
	 * its message and printed stack, and anything else passes through as the response.
	 */
	private HSFResponse connResponse2hsfResponse(ConnectionResponse connResponse){
		com.taobao.hsf.domain.HSFResponse newHsfResponse= (com.taobao.hsf.domain.HSFResponse)connResponse.getAppResponse();
		HSFResponse oldHsfResponse = new HSFResponse();
		oldHsfResponse.setRequestId(connResponse.getRequestId());
		oldHsfResponse.setProtocol(connResponse.getSerializeProtocol());
		if(connResponse.getResult() != 0){
			oldHsfResponse.setError(connResponse.getErrorMsg());
			oldHsfResponse.setErrorStack(connResponse.getErrorStack());
			return oldHsfResponse;
		}
		if(newHsfResponse.isError()){
			oldHsfResponse.setError(newHsfResponse.getErrorMsg());
			return oldHsfResponse;
		}
		// Example: a result of new IllegalStateException("x") yields error text ending in ": x",
		// sets the error flag, and stores the full stack trace with the server marker prefix.
		if(newHsfResponse.getAppResponse() instanceof Throwable){
			Throwable bizException = (Throwable)newHsfResponse.getAppResponse();
			CharArrayWriter stackTraceHolder = new CharArrayWriter();
			bizException.printStackTrace(new PrintWriter(stackTraceHolder));
			oldHsfResponse.setError("HSF服务端业务层出现异常: " + bizException.getMessage());
			oldHsfResponse.setErrorStack(stackTraceHolder.toString());
			return oldHsfResponse;
		}
		oldHsfResponse.setResponse(newHsfResponse.getAppResponse());
		return oldHsfResponse;
	}
	
	/**
	 * Reverse of hsfRequest2ConnRequest: the connection id becomes the request id, and the
	 * connection's serialize protocol is stored on the request, where it later decides the
	 * encoding.
	 */
	private HSFRequest connRequest2hsfRequest(ConnectionRequest connRequest){
		com.taobao.hsf.domain.HSFRequest newHsfRequest = (com.taobao.hsf.domain.HSFRequest)connRequest.getApplicationRequest();
		HSFRequest oldHsfRequest = new HSFRequest();
		oldHsfRequest.setMethodName(newHsfRequest.getMethodName());
		oldHsfRequest.setMethodArgs(newHsfRequest.getMethodArgs());
		oldHsfRequest.setMethodArgSigs(newHsfRequest.getMethodArgSigs());
		oldHsfRequest.setTargetServiceUniqueName(newHsfRequest.getTargetServiceUniqueName());
		oldHsfRequest.setRequestId(connRequest.getId());
		oldHsfRequest.setProtocol(connRequest.getSerializeProtocol());
		return oldHsfRequest;
	}
	
	private ConnectionResponse hsfResponse2connResponse(HSFResponse oldHsfResponse){
		ConnectionResponse connResponse = new ConnectionResponse();
		com.taobao.hsf.domain.HSFResponse newHsfResponse = new com.taobao.hsf.domain.HSFResponse();
		// The stack check comes first, so a response holding both an error and a stack is handed
		// on as the whole old response object rather than as a message; a response flagged as an
		// error with neither text sets nothing on the new response.
		if(null != oldHsfResponse.getErrorStack()){
			newHsfResponse.setAppResponse(oldHsfResponse);
		}else if(null != oldHsfResponse.getError()){
			newHsfResponse.setErrorMsg(oldHsfResponse.getError());
		}else if(!oldHsfResponse.isError()){
			newHsfResponse.setAppResponse(oldHsfResponse.getResponse());
		}
		connResponse.setAppResponse(newHsfResponse);
		connResponse.setRequestId(oldHsfResponse.getRequestId());
		connResponse.setSerializeProtocol(oldHsfResponse.getProtocol());
		return connResponse;
	}
	
	private static class SerializeUtil {
		static byte[] serialize(Object obj) throws IOException{
			// The initial 1 is always replaced; the argument must be an HSFRequest or an
			// HSFResponse, and any protocol other than 1 takes the Java path.
			byte protocol = 1;
			if(obj instanceof HSFRequest){
				protocol = ((HSFRequest)obj).getProtocol();
			}else{
				protocol = ((HSFResponse)obj).getProtocol();
			}
			return 1 == protocol ? hessianSerialize(obj) : javaSerialize(obj);
		}
		
		static byte[] hessianSerialize(Object object) throws IOException {
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			HessianOutput hessianOutput = new HessianOutput(byteOutput);
			try{
				// The request and its arguments share one Hessian stream, matching the reader,
				// which reads them back in the same order.
				hessianOutput.writeObject(object);
				if(object instanceof HSFRequest){
					HSFRequest request = (HSFRequest)object;
					Object[] args = request.getMethodArgs();
					if(args != null){
						for(int i=0; i<args.length; i++){
							hessianOutput.writeObject(args[i]);
						}	
					}
				}
				return byteOutput.toByteArray();
			}finally{
				byteOutput.close();
			}
		}
		
		static byte[] javaSerialize(Object object) throws IOException {
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			ObjectOutputStream objOutput = new ObjectOutputStream(byteOutput);
			try {
				// Everything goes into one object stream, so javaDeserialize reads the arguments
				// from that same stream without reopening it.
				objOutput.writeObject(object);
				if(object instanceof HSFRequest){
					HSFRequest request = (HSFRequest)object;
					Object[] args = request.getMethodArgs();
					if(args != null){
						for(int i=0; i<args.length; i++){
							objOutput.writeObject(args[i]);
						}
					}
				}
				return byteOutput.toByteArray();
			} finally {
				objOutput.close();
				byteOutput.close();
			}
		}
	}
	
	private static class DeserializeUtil {
		static Object deserialize(byte protocol, byte[] bytes, int idx) throws IOException{
			if(1 == protocol){
				return hessianDeserialize(bytes, idx);
			}else{
				return javaDeserialize(bytes, idx);
			}
		}
		
		/**
		 * Reads one object; for a request, it reads as many further objects as there are
		 * signatures and sets them as the arguments. The protocol is stamped as 2 on both types,
		 * because the HSFResponse field is transient and never arrives in the stream.
		 */
		static Object javaDeserialize(byte[] bytes, int idx) throws IOException{
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			ObjectInputStream objectInput = new ObjectInputStream(input);
			try{
				Object object = objectInput.readObject();
				if(object instanceof HSFRequest){
					HSFRequest request = (HSFRequest)object;
					request.setProtocol((byte)2);
					int argsLen = request.getMethodArgSigs().length;
					Object[] args = new Object[argsLen];
					for(int i=0; i<argsLen; i++){
						args[i] = objectInput.readObject();
					}
					request.setMethodArgs(args);
				}else if(object instanceof HSFResponse){
					HSFResponse response = (HSFResponse)object;
					response.setProtocol((byte)2);
				}
				return object;
			} catch (ClassNotFoundException clf) {
				throw new IOException(clf.toString());
			} finally {
				objectInput.close();
				input.close();
			}
		}
		
		/**
		 * Works like javaDeserialize but with Hessian and protocol 1: each signature is resolved
		 * to a class and used as the expected type when reading the matching argument.
		 */
		static Object hessianDeserialize(byte[] bytes, int idx) throws IOException{
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			HessianInput hessianInput = new HessianInput(input);
			try {
				Object object = hessianInput.readObject();
				if(object instanceof HSFRequest){
					HSFRequest request = (HSFRequest)object;
					request.setProtocol((byte)1);
					String[] methodArgSigs = request.getMethodArgSigs();
					int argSigsLen = methodArgSigs.length;
					Class<?>[] classSig = new Class[argSigsLen];
					for (int x = 0; x < argSigsLen; x++) {
						Class<?> signature = getPrimitiveType(methodArgSigs[x]);
						if (signature != null){
							classSig[x] = signature;
							continue;
						}
						// An unknown class name ends decoding, because the ClassNotFoundException
						// is rethrown below as an IOException.
						classSig[x] = Class.forName(methodArgSigs[x]);
					}
					Object[] args = new Object[argSigsLen];
					for(int i=0; i<argSigsLen; i++){
						args[i] = hessianInput.readObject(classSig[i]);
					}
					request.setMethodArgs(args);
				}else if(object instanceof HSFResponse){
					HSFResponse response = (HSFResponse)object;
					response.setProtocol((byte)1);
				}
				
				return object;
			} catch (ClassNotFoundException clf) {
				throw new IOException(clf.toString());
			} finally{
				input.close();
			}
		}
		
	    /**
	     * Maps the nine Java primitive keywords, void included, to their Class objects and returns
	     * null for any other name; name must not be null, since equals is called on it.
	     */
	    private static Class<?> getPrimitiveType(String name) {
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
}
/**
 * 序列化兼容：HSF请求/响应 <==> HSFSocket请求/响应
 */
