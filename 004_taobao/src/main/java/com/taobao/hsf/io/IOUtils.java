/*
 * Declares helpers for copying streams, readers and writers, reading and writing text, and
 * reading, writing or appending lines of a file. None of them does any I/O: every method,
 * overloads included, throws a RuntimeException as its only statement. The message names the class
 * loader that loaded IOUtils, so a caller that hits it can see where the class came from. No state
 * is shared and call order does not matter, because each call fails the same way whatever its
 * arguments.
 */
package com.taobao.hsf.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Input/Output的工具类
 * 
 */
public class IOUtils {

	/**
	 * Neither stream is read, written or closed. The declared IOException never occurs, so callers
	 * that catch only IOException will let this RuntimeException pass through.
	 */
	public static long write(InputStream inputStream, OutputStream outputStream) throws IOException {
		// getClassLoader() is evaluated on each call. If the class came from the bootstrap loader,
		// it returns null and the message shows "null".
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	/**
	 * bufferSize is not checked, so zero or negative values fail the same way as valid ones.
	 */
	public static long write(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}

	/**
	 * The reader is left untouched, and no String is returned, not even an empty one.
	 */
	public static String read(Reader reader)
			  throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}

	/**
	 * A null or empty dataString makes no difference, and the writer receives nothing.
	 */
	public static long write(Writer writer, String dataString)
			  throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	/**
	 * Nothing is transferred between reader and writer; the call fails like the stream copy
	 * overloads.
	 */
	public static long write(Reader reader, Writer writer)
			  throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	public static long write(Reader reader, Writer writer, int bufferSize)
			  throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}

	
	/**
	 * The file is not opened, so a missing or unreadable path still yields a RuntimeException
	 * rather than an IOException.
	 */
	public static String[] readLines(File file) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	public static String[] readLines(InputStream input) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	/**
	 * The strings array is not inspected, so a null array or null elements do not change the
	 * outcome.
	 */
	public static void writeLines(OutputStream output, String[] strings) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	public static void writeLines(File file, String[] strings) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
	/**
	 * No file is created or appended to, and an existing file stays unchanged.
	 */
	public static void appendLines(File file, String[] strings) throws IOException {
		throw new RuntimeException("com.taobao.hsf.io.IOUtils was loaded by " + IOUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/container/faq for the solution." );	}
	
}
