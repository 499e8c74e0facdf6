/*
 * Declares the Serialization methods for plain Java serialization, but its constructor and all
 * four methods throw a RuntimeException naming this class and the loader that loaded it. Nothing
 * is stored and no stream is used. Because the constructor always throws, code that builds it
 * through a no-argument constructor, such as reflection, gets that exception instead of an
 * instance.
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
public class JavaSerialization implements Serialization {

	/**
	 * Sole constructor; a subclass has to call it, so subclassing does not avoid the failure.
	 */
	public JavaSerialization() {
		// If the class was loaded by the bootstrap loader, getClassLoader returns null and the
		// message shows null.
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaSerialization was loaded by " + JavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * No content-type id is returned, so a caller cannot use it to match this serializer to
	 * incoming data.
	 */
	@Override
	public byte getContentTypeId() {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaSerialization was loaded by " + JavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * The name lookup fails in the same way as the id lookup.
	 */
	@Override
	public String getContentType() {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaSerialization was loaded by " + JavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * The throws clause names IOException, but the thrown type is unchecked and is not caught by
	 * an IOException handler; output is left untouched.
	 */
	@Override
	public ObjectOutput serialize(URL url, OutputStream output) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaSerialization was loaded by " + JavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}

	/**
	 * Fails before reading from input, so the caller's stream position does not change.
	 */
	@Override
	public ObjectInput deserialize(URL url, InputStream input) throws IOException {
		throw new RuntimeException("com.alibaba.dubbo.common.serialize.support.java.JavaSerialization was loaded by " + JavaSerialization.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
	}
}
