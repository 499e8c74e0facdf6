/*
 * URL type whose constructor and getPort always throw a RuntimeException naming this class and its
 * class loader, so no instance can be built.
 */
package com.taobao.hsf.remoting.service;

public class CustomPortHSFServiceURL extends DefaultPortHSFServiceURL {

	/**
	 * The host-and-port string, port and URL parameter arguments are ignored; the helper call
	 * inside the super argument list throws first.
	 */
	public CustomPortHSFServiceURL(String hostAndPortString, int port, URLParam urlParam) {
		super(notLoaded(), null);
	}

	// Throws before the superclass constructor runs, so the message names this class.
	private static String notLoaded() {
		throw new RuntimeException(CustomPortHSFServiceURL.class.getName() + " was loaded by " + CustomPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
	}

	@Override
	public int getPort() {
	    throw new RuntimeException(CustomPortHSFServiceURL.class.getName() + " was loaded by " + CustomPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
	}
}
