/*
 * Extends NativeJavaObjectInput and overrides its byte, string and object readers, but each
 * constructor and each override throws a RuntimeException naming this class and its loader. Both
 * constructors first pass the superclass a null stream and then throw, so the in and compacted
 * arguments are never used. The one member that works is the constant, which needs no instance.
 */
package com.alibaba.dubbo.common.serialize.support.java;

import org.apache.dubbo.common.serialize.nativejava.NativeJavaObjectInput;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Type;

// Placeholder class: every member fails unless the class is supplied by the container.
public class JavaObjectInput extends NativeJavaObjectInput {

	/**
	 * 8 * 1024 * 1024 = 8,388,608 bytes. As a static final int set from a constant expression it
	 * is inlined into code that reads it, so reading it neither builds an object nor initialises
	 * this class.
	 */
	public final static int MAX_BYTE_ARRAY_LENGTH = 8 * 1024 * 1024;

	public JavaObjectInput(InputStream in) throws IOException {
		// The cast gives the null argument the static type ObjectInputStream, so overload
		// resolution picks a superclass constructor that accepts that type. Java requires this
		// call to come before the throw.
		super((ObjectInputStream) null);
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Behaves like the one-argument form, and the compacted flag is never read.
	 */
	public JavaObjectInput(InputStream in, boolean compacted) throws IOException {
		super((ObjectInputStream) null);
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Throws before consuming anything, so no length is read and no array is allocated.
	 */
	@Override
	public byte[] readBytes() throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Fails the same way; no string is decoded.
	 */
	@Override
	public String readUTF() throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * The untyped read throws before any class is resolved, so ClassNotFoundException cannot arise
	 * here.
	 */
	@Override
	public Object readObject() throws IOException, ClassNotFoundException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Throws whatever cls is, null included.
	 */
	@Override
	public <T> T readObject(Class<T> cls) throws IOException, ClassNotFoundException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * The generic Type overload also ignores both arguments and throws.
	 */
	@Override
	public <T> T readObject(Class<T> cls, Type type) throws IOException, ClassNotFoundException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectInput was loaded by " + JavaObjectInput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
