/*
 * Declares a keyed context with generic set and get methods, plus a nested Keys class that holds
 * two built-in key strings. The constructor, set, get and the Keys constructor all throw a
 * RuntimeException that names the class loader that loaded the class. So only the two Keys
 * constants can be used, and using them needs no instance.
 */
package com.taobao.hsf.io.http;

/**
 * 上下文
 */
public class InterceptContext {
	
	public InterceptContext() {
		throw new RuntimeException(("com.taobao.hsf.io.http.InterceptContext was loaded by " + InterceptContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	public <T> void set(String key, T obj) {
		throw new RuntimeException(("com.taobao.hsf.io.http.InterceptContext was loaded by " + InterceptContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	public <T> T get(String key) {
		throw new RuntimeException(("com.taobao.hsf.io.http.InterceptContext was loaded by " + InterceptContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
	}
	
	/**
	 * HSF内置Key
	 */
	public static class Keys {
		
		/**
		 * Each static final String set from a literal is a compile-time constant, so Java copies
		 * its value into the code that uses it, and reading it never runs the throwing
		 * constructor.
		 */
		public static final String HSF_REQUEST = "hr";
		
		public static final String EAGLEEYE_CONTEXT = "ec";

		public Keys() {
			throw new RuntimeException(("com.taobao.hsf.io.http.InterceptContext$Keys was loaded by " + Keys.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
		}
	}

}
