/*
 * Marked deprecated. Declares a static instance field, a synchronized method that registers a
 * filter class name for a service, and a method that filters address strings for one invocation.
 * Both methods throw a RuntimeException naming the class loader.
 */
package com.taobao.hsf.route.component;

import java.util.List;

@Deprecated
public class AppAddressFilterManager {
	
	/**
	 * Public, static and not final. It starts null and nothing shown assigns it, so readers get
	 * null unless other code sets it.
	 */
	public static AppAddressFilterManager instance;
	
    /**
     * Synchronized locks this object, but the throw comes at once, so the lock guards no state.
     */
    public synchronized void addFilter(String serviceName, String filterClazz) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.AppAddressFilterManager was loaded by "
                        + com.taobao.hsf.route.component.AppAddressFilterManager.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
	
    
    /**
     * The method name, argument types and arguments are never read. The result list never exists.
     */
    public List<String> filterAddress(List<String> addresses, String interfaceVersion, String methodName, String[] argTypes, Object[] args) {
        throw new RuntimeException(
                "com.taobao.hsf.route.component.AppAddressFilterManager was loaded by "
                        + com.taobao.hsf.route.component.AppAddressFilterManager.class
                                .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
}
