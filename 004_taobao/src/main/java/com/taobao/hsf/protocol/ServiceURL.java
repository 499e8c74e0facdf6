/*
 * Declares the read-only view of a service address that callers use: its textual parts and keyed
 * parameters with string or int defaults, plus the attributes, connection support, type bytes and
 * timeout read from it.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;

import java.util.List;

public abstract interface ServiceURL {
	AttributeNamespace ATTRIBUTE_NAMESPACE = null;

	String getProtocol();

	String getHost();

	int getPort();

	String getPath();

	String getParameterString();

	String getParameter(String s);

	String getParameter(String s, String s1);

	int getParameter(String s, int i);

	List<MethodSpecial> getMethodSpecials();

	boolean hasParameter(String s);

	String getUrl();

	String getUrlWithoutProtocol();

	AttributeMap getAttributeMap();

	ConnectionSupport getConnectionSupport();

	byte getProtocolType();

	byte getSerializeType();

	int getTimeout();
}
