/*
 * Extends NativeJavaObjectOutput and overrides its string, object and flush operations, but each
 * constructor and each override throws a RuntimeException naming this class and its loader. The
 * constructors pass the superclass a null stream cast to ObjectOutputStream before throwing, so
 * nothing is ever written to the given OutputStream.
 */
package com.alibaba.dubbo.common.serialize.support.java;

import org.apache.dubbo.common.serialize.nativejava.NativeJavaObjectOutput;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

// Placeholder class: every member fails unless the class is supplied by the container.
public class JavaObjectOutput extends NativeJavaObjectOutput {

	public JavaObjectOutput(OutputStream out) throws IOException {
		// The cast sets the null argument's type so that a superclass constructor taking
		// ObjectOutputStream is chosen; the call must come before the throw.
		super((ObjectOutputStream) null);
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectOutput was loaded by " + JavaObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Same as the one-argument form, and compacted is ignored.
	 */
	public JavaObjectOutput(OutputStream out, boolean compacted) throws IOException {
		super((ObjectOutputStream) null);
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectOutput was loaded by " + JavaObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Throws for any v, null included, before any byte is encoded.
	 */
	@Override
	public void writeUTF(String v) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectOutput was loaded by " + JavaObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * No object graph is walked or written.
	 */
	@Override
	public void writeObject(Object obj) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectOutput was loaded by " + JavaObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Flushing fails as well, so through this type no buffered data can be pushed to a stream.
	 */
	@Override
	public void flushBuffer() throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaObjectOutput was loaded by " + JavaObjectOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
