/*
 * URL parameter type whose constructor, hasParam and getParam all throw a RuntimeException naming
 * this class and its class loader.
 */
package com.taobao.hsf.remoting.service;

import java.util.Map;

public class DynamicURLParam extends StaticURLParam {
	
	/**
	 * None of the host, port array, protocol, name, alias or dynamic map arguments are read, so
	 * null or empty values fail the same way.
	 */
	public DynamicURLParam(int host, short[] port, String protocol, String name, String alias, Map<String, String> dynamic) {
		super(notLoaded(), null, null, null, null);
	}

	// Throws before the superclass constructor runs, so the message names this class.
	private static int notLoaded() {
		// The int return type only lets the call sit in the first superclass constructor argument;
		// control never reaches a return.
		throw new RuntimeException(DynamicURLParam.class.getName() + " was loaded by " + DynamicURLParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
	}

    @Override
    public boolean hasParam(String s) {
        throw new RuntimeException(DynamicURLParam.class.getName() + " was loaded by " + DynamicURLParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    @Override
    public String getParam(String s) {
        throw new RuntimeException(DynamicURLParam.class.getName() + " was loaded by " + DynamicURLParam.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }
	
}
