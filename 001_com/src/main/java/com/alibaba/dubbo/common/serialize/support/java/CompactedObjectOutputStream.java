/*
 * Extends ObjectOutputStream, but its constructor and its class-descriptor write hook both throw a
 * RuntimeException that names this class and its loader.
 */
package com.alibaba.dubbo.common.serialize.support.java;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

// Placeholder class: every member fails unless the class is supplied by the container.
public class CompactedObjectOutputStream extends ObjectOutputStream {

	public CompactedObjectOutputStream(OutputStream output) throws IOException {
		// The protected no-argument ObjectOutputStream constructor writes no stream header, so
		// nothing reaches output before the throw.
		super();
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedObjectOutputStream was loaded by " + CompactedObjectOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Since the only constructor throws, ordinary use never reaches this hook.
	 */
	@Override
	protected void writeClassDescriptor(ObjectStreamClass desc) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedObjectOutputStream was loaded by " + CompactedObjectOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
