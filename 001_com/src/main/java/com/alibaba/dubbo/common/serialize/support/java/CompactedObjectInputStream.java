/*
 * Extends ObjectInputStream, but both constructors and the class-descriptor read hook throw a
 * RuntimeException that names this class and its loader.
 */
package com.alibaba.dubbo.common.serialize.support.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

// Placeholder class: every member fails unless the class is supplied by the container.
public class CompactedObjectInputStream extends ObjectInputStream {

	public CompactedObjectInputStream(InputStream input) throws IOException {
		// The protected no-argument ObjectInputStream constructor reads no stream header, so input
		// is not read before the throw. Under a security manager that constructor may itself throw
		// SecurityException first.
		super();
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedObjectInputStream was loaded by " + CompactedObjectInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Behaves like the one-argument form, and the classLoader argument is ignored.
	 */
	public CompactedObjectInputStream(InputStream input, ClassLoader classLoader) throws IOException {
		super();
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedObjectInputStream was loaded by " + CompactedObjectInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * ObjectInputStream calls this hook while reading class descriptors, but normal construction
	 * never completes, so no stream object exists to make that call.
	 */
	@Override
	protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedObjectInputStream was loaded by " + CompactedObjectInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
