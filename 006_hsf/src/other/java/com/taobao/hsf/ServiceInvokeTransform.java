/*
 * Holds per-service conversions of a call's arguments, parameter types and result, keyed by
 * interface name and version joined with a colon; implementations are put in a shared static
 * registry and looked up by that key.
 */
package com.taobao.hsf;

import java.util.Hashtable;
import java.util.Map;

/**
 * 用于服务的调用转换，这里的服务是按 interfaceName + ":" + version的 uniqueName
 */
public abstract class ServiceInvokeTransform {
    
    public abstract String serviceInterfaceName();
    
    public abstract String serviceVersion();
    
    public final String serviceUniqueName(){
	// For example, interface "Foo" with version "1.0" yields "Foo:1.0", the key used by Helper.
	return serviceInterfaceName() + ":" + serviceVersion();
    }

    public abstract Object[] transformRequest(String methodName, Object[] args, String[] paramTypes) throws Exception;
    
    public abstract String[] transformRequestTypes(String methodName, Object[] args, String[] paramTypes) throws Exception;

    public abstract Object transformResponse(String methodName, Object[] args, String[] paramTypes,
	    Object payload) throws Exception;
    
    public static class Helper {

	/**
	 * Hashtable locks each single call and rejects null keys or values.
	 */
	private static Map<String, ServiceInvokeTransform> registry = new Hashtable<String, ServiceInvokeTransform>();

	public static void register(ServiceInvokeTransform transform) {
	    // Registering a second transform under the same unique name replaces the earlier one.
	    registry.put(transform.serviceUniqueName(), transform);
	}

	public static void remove(String serviceUniqueName) {
	    registry.remove(serviceUniqueName);
	}

	public static ServiceInvokeTransform find(String serviceUniqueName) {
	    // Yields null when no transform is registered under that name.
	    return registry.get(serviceUniqueName);
	}
    }

}
