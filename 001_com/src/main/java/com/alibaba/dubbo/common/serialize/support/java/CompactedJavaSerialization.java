/*
 * Implements the Serialization contract so the type can be resolved and linked, but every entry
 * point fails: the constructor and all four interface methods throw a RuntimeException whose
 * message names this class and the class loader that loaded it. No state is kept and no stream is
 * touched. Because the sole constructor throws, creating an instance in the usual way always ends
 * in that exception.
 */
package com.alibaba.dubbo.common.serialize.support.java;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Placeholder class: every member fails unless the class is supplied by the container.
public class CompactedJavaSerialization implements Serialization {

	/**
	 * This is the only constructor, and any subclass constructor must chain to it, so building
	 * this type or a subclass always fails here.
	 */
	public CompactedJavaSerialization() {
		// The loader is joined into the text with string concatenation, so a class loaded by the
		// bootstrap loader, where getClassLoader returns null, shows up as the word null.
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedJavaSerialization was loaded by " + CompactedJavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Throws instead of returning an id; RuntimeException is unchecked, so no throws clause is
	 * needed for it.
	 */
	@Override
	public byte getContentTypeId() {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedJavaSerialization was loaded by " + CompactedJavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * The content-type name is never produced; the same exception is raised.
	 */
	@Override
	public String getContentType() {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedJavaSerialization was loaded by " + CompactedJavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Declares IOException, but the failure is a RuntimeException, so a caller that only catches
	 * IOException around serialize will not handle it; url and output are never read.
	 */
	@Override
	public ObjectOutput serialize(URL url, OutputStream output) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedJavaSerialization was loaded by " + CompactedJavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Like serialize, it fails before using url or input, so no bytes are read from the stream.
	 */
	@Override
	public ObjectInput deserialize(URL url, InputStream input) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.CompactedJavaSerialization was loaded by " + CompactedJavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
