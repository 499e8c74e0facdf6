/*
 * Declares a serializable per-argument configuration holder with index, type and callback
 * properties. Every constructor and accessor throws a RuntimeException built from the class name
 * and its loader, so nothing is ever stored or returned.
 */
package com.alibaba.dubbo.config;

import java.io.Serializable;

/**
 * Java deserialization does not run this constructor. It calls only the no-argument constructor of
 * the first non-serializable superclass, which here is Object, so the throw below guards only
 * ordinary construction with new.
 */
public class ArgumentConfig implements Serializable {
	public ArgumentConfig() {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
								   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The index is an Integer rather than an int, so null type-checks as an argument. It is
	 * ignored either way because the throw comes first.
	 */
	public void setIndex(Integer index) {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public Integer getIndex() {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getType() {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setType(String type) {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setCallback(Boolean callback) {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * A Boolean-valued is-accessor paired with setCallback above. Both throw, so no callback flag
	 * is ever recorded.
	 */
	public Boolean isCallback() {
		throw new RuntimeException(ArgumentConfig.class.getName() + " was loaded by " + ArgumentConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}
}
