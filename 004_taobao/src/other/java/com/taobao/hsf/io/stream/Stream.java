/*
 * Shared stream contract: liveness, remote IP and both addresses, close, enable and disable, and a
 * concurrent attribute map.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;

import java.net.SocketAddress;

public interface Stream {
	/**
	 * Both constants are null, so any lookup that uses them passes null.
	 */
	public static final AttributeNamespace STREAM_ATTRIBUTE_NAMESPACE = null;
    public static final AttributeKey STREAM_IDENTIFIED_KEY = null;
    
	boolean isActive();
	String remoteIp();
	SocketAddress getLocalAddress();
	SocketAddress getRemoteAddress();
	void close();
	void disable();
	void enable();
	ConcurrentAttributeMap attributeMap();
}
