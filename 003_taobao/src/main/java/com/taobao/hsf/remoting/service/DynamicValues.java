/*
 * Implements ParamValue with a constructor and four methods that all throw a RuntimeException
 * naming this class and its class loader. Because the constructor throws, no instance exists on
 * which add, getN, getIndex or defaultVal could run, and no value is stored.
 */
package com.taobao.hsf.remoting.service;

public class DynamicValues implements ParamValue {
    
    /**
     * The default value is never stored; null or any string fails the same way.
     */
    public DynamicValues(String defaultVal) {
        throw new RuntimeException(DynamicValues.class.getName() + " was loaded by " + DynamicValues.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Returns no index for the added string; the argument is not read.
     */
    public int add(String n) {
        throw new RuntimeException(DynamicValues.class.getName() + " was loaded by " + DynamicValues.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

	/**
	 * No lookup by position happens, so an out-of-range n throws the same exception as a valid
	 * one.
	 */
	@Override
    public String getN(int n) {
        throw new RuntimeException(DynamicValues.class.getName() + " was loaded by " + DynamicValues.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    @Override
    public int getIndex(String n) {
        throw new RuntimeException(DynamicValues.class.getName() + " was loaded by " + DynamicValues.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    @Override
    public String defaultVal() {
        throw new RuntimeException(DynamicValues.class.getName() + " was loaded by " + DynamicValues.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }
    
}
