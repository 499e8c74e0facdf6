/*
 * Each constructor, the static parseUrl and every instance method throw a RuntimeException instead
 * of handling a service address, so nothing is ever returned from this class. The message is built
 * on each call from a fixed text and the class loader that loaded ServiceURLRawData; when that
 * loader is null, StringBuilder.append writes the word null in its place. Because both
 * constructors throw, no instance can be created, so the instance methods, the Object overrides
 * among them, cannot be reached through an object of this class.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.util.AttributeMap;

import java.net.InetSocketAddress;
import java.util.Map;

/**
 * The class is public and non-final, but a subclass constructor must call one of the two
 * constructors below, both of which throw, so subclassing yields no instances either.
 */
public class ServiceURLRawData {
	
	/**
	 * The source argument is not read, so even a null source gives this exception rather than a
	 * NullPointerException.
	 */
	public ServiceURLRawData(ServiceURLRawData source) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());

	}

	/**
	 * None of the five parts is checked or stored; any protocol, host, port, path or parameter
	 * string gives the same exception.
	 */
	public ServiceURLRawData(String protocol, String host, int port, String path, String ps) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * parseUrl is static, so callers reach it without an instance; a null or malformed url gives
     * the same exception as a well-formed one.
     */
    public static ServiceURLRawData parseUrl(String url) {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * The message names the class but not the method, so only the stack trace shows which accessor
	 * was called.
	 */
	public String getParameterString() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * No protocol is returned, not even null; the call ends only by throwing.
	 */
	public String getProtocol() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	public String getHost() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	public int getPort() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * The defaultPort argument is never read, so a caller relying on it as a fallback gets the
     * exception instead of that value.
     */
    public int getPort(int defaultPort) {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * getAddress throws at once and calls neither getHost nor getPort.
     */
    public String getAddress() {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	public String getPath() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * getAbsolutePath derives nothing from getPath; each throws on its own.
	 */
	public String getAbsolutePath() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * No map is returned, so code that iterates or edits the parameters never gets that far.
     */
    public Map<String, String> getParameters() {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * The key is not looked up, so a missing key and a present one give the same exception rather
	 * than a value or null.
	 */
	public String getParameter(String key) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * The defaultValue is not returned even for a key that would be missing.
     */
    public String getParameter(String key, String defaultValue) {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * No comma splitting happens; the String[] default is ignored like the other defaults.
     */
    public String[] getParameter(String key, String[] defaultValue) {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

	/**
	 * hasParameter never answers true or false, so a check made before a getParameter call fails
	 * at the check itself.
	 */
	public boolean hasParameter(String key) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}

    /**
     * getServiceKey throws directly rather than going through getParameter.
     */
    public String getServiceKey() {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
    
    /**
     * No InetSocketAddress is built, so no host name lookup is attempted before the throw.
     */
    public InetSocketAddress toInetSocketAddress() {
    	throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
    /**
     * hashCode throws, so an instance placed in a HashMap or HashSet would fail on insertion; with
     * the constructors throwing, no such instance arises.
     */
    @Override
    public int hashCode() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
    }
    
    /**
     * equals throws too, even when given the same object or null, instead of returning a boolean.
     */
    @Override
    public boolean equals(Object obj) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
    }

	/**
	 * The int default is ignored and no Integer.parseInt is reached.
	 */
	public int getParameter(String key, int defaultValue) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
	/**
	 * toString throws, so string concatenation, String.valueOf or a logger formatting an instance
	 * would fail at that point.
	 */
	public String toString() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
	/**
	 * getUrl does not call getUrlWithoutProtocol; each throws on its own without building any part
	 * of the address text.
	 */
	public String getUrl() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
	public String getUrlWithoutProtocol() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
	/**
	 * No AttributeMap is returned or created, so callers storing attributes on an address get the
	 * exception instead.
	 */
	public AttributeMap getAttributeMap() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.protocol.ServiceURLRawData was loaded by ")
				.append(ServiceURLRawData.class.getClassLoader()).append(
						", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
				.toString());
	}
	
}
