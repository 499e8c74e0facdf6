/*
 * Extends TextCodec, the character-based counterpart of the stream codecs, so that construction
 * and every override throw a RuntimeException. The throw follows super(), so construction never
 * completes and new gives back no object. Reader and Writer overloads, and the untyped
 * source/target overloads, all fail with one message. That message records the loader of
 * JsonCodec.class to show where the class was picked up.
 */
package com.alibaba.dubbo.rpc.http.codec.support;

import com.alibaba.dubbo.rpc.http.codec.TextCodec;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Overrides the Reader/Writer methods of TextCodec and the Object-based source/target methods, and
 * treats all of them alike.
 */
public class JsonCodec extends TextCodec {
	public JsonCodec() {
		// Java requires the parent constructor to run first, so TextCodec initialisation finishes
		// before the exception.
		super();
		// The loader is appended through its toString, and a null loader is printed as null.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public String getName() {
		// Asking for the codec name already fails, so this class cannot even be identified by name
		// at runtime.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void encode(final Writer out, final Object obj) throws IOException {
		// The final parameters are never used; nothing is written to out, and it is not flushed or
		// closed.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public Object decode(final Reader in, final Class<?> clazz) throws IOException {
		// Characters are not consumed from in, so a caller that catches the exception still finds
		// the reader where it left it.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void encode(final Writer out, final Object[] args) throws IOException {
		// An empty or null args array meets the same throw as a populated one.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public Object[] decode(Reader in, Class<?>[] clazzes) throws IOException {
		// The RuntimeException escapes past any handler that catches only the declared
		// IOException.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public Object[] decode(Object source, Class[] types) throws IOException {
		// The raw Class[] form from the parent is kept; source is not examined.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void encode(Object target, Object[] values) throws IOException {
		// target gets no values, and values is never read.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public Object decode(Object source, Class type) throws IOException {
		// type is not checked, so a null type gives no different error.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void encode(Object target, Object value) throws IOException {
		// The message is concatenated again on each call, with a fresh lookup of the class loader.
		throw new RuntimeException(
				"com.alibaba.dubbo.rpc.http.codec.support.JsonCodec was loaded by "
						+ JsonCodec.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
