/*
 * Immutable key naming one route: host IP, service name and method name, fixed at construction.
 * Its equals and hashCode let it serve as a map or set key, for example when the guard interfaces
 * track a route.
 */
package com.taobao.hsf.consumer;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RouteInfo {

	private String hostIP;
	private String servName;
	private String methodName;

	public RouteInfo(String _host, String _servName, String _method) {
		this.hostIP = _host;
		this.servName = _servName;
		this.methodName = _method;
	}

	public String getHostIP() {
		return hostIP;
	}

	public String getServName() {
		return servName;
	}

	public String getMethodName() {
		return methodName;
	}

	/**
	 * The hash and equality both use all three fields in the same order, so equal routes always
	 * hash alike. The builders accept null fields, so a route with a missing part still compares
	 * and hashes without error.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(hostIP).append(servName).append(methodName).toHashCode();
	}

	public boolean equals(Object o) {
		if (o instanceof RouteInfo) {
			RouteInfo other = (RouteInfo)o;
			return new EqualsBuilder().append(this.hostIP,other.hostIP)
									  .append(this.servName,other.servName)
									  .append(this.methodName,other.methodName)
									  .isEquals();
		} else {
			return false;
		}
	}
}
