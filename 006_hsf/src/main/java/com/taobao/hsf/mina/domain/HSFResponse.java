/*
 * Serializable reply to one request, matched by requestId, carrying either a result object or
 * error text with a server stack trace. Setting an error message also sets the error flag, and
 * setThrowable fills both the message and the stack from an exception.
 */
package com.taobao.hsf.mina.domain;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

public class HSFResponse implements Serializable{
	private static final long serialVersionUID = 8504100116737828293L;
	private long requestId;
	private boolean isError = false;
	private String error;
	private String errorStack;
	private Object response;
	/**
	 * Transient, so Java serialization does not write it; the deserializers set it after reading.
	 */
	private transient byte protocol;
	
	public HSFResponse(){}
	
	public long getRequestId() {
		return requestId;
	}
	public Object getResponse() {
		return response;
	}
	
	public boolean isError() {
		return isError;
	}
	
	public String getError() {
		return error;
	}
	
	public String getErrorStack() {
		return errorStack;
	}
	
	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}
	public void setResponse(Object response) {
		this.response = response;
	}
	
	public void setError(String error) {
		this.error = error;
		this.isError = true;
	}
	
	public void setErrorStack(String errorStack) {
		// The prefix is added on every call, so the stored stack always starts with the server
		// marker.
		this.errorStack = "[Server Error Stack]: " + errorStack;
	}
	
	public void setThrowable(Throwable t) {
		setError(t.toString());
		StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        t.printStackTrace(writer);
        writer.flush();
        setErrorStack(stringWriter.toString());
        writer.close();
	}

	public byte getProtocol() {
		return protocol;
	}

	public void setProtocol(byte protocol) {
		this.protocol = protocol;
	}
}
