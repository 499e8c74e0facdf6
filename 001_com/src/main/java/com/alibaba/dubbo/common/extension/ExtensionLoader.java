/*
 * Exposes the extension lookup API (static factories for a loader per type, name lookups,
 * activation queries, registration and the adaptive instance), but every member here, toString
 * included, throws a RuntimeException instead of returning. Each message is built with a
 * StringBuilder from the class name, the ClassLoader that loaded ExtensionLoader, and text saying
 * a different container should have loaded it. No state is held and no call order matters, because
 * the first call to any of these members ends in that exception.
 */
package com.alibaba.dubbo.common.extension;

import com.alibaba.dubbo.common.URL;

import java.util.List;
import java.util.Set;

/**
 * The type parameter T appears only in signatures, and none of the members below creates an
 * instance or keeps a value of type T.
 */
public class ExtensionLoader<T> {
	
	/**
	 * Getting a loader is where a caller starts, so the failure shows up here first. The method
	 * throws before it reads type, so a null type still gives the class-loader message and not a
	 * NullPointerException.
	 */
	public static <T> ExtensionLoader<T> getExtensionLoader(Class<T> type) {
		// If the class came from the bootstrap loader, getClassLoader() returns null, and
		// StringBuilder.append(Object) then writes the text "null" into the message.
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * The tags list is never read, so passing tags changes nothing: this overload throws the same
	 * message as the one-argument factory.
	 */
	public static <T> ExtensionLoader<T> getExtensionLoader(Class<T> type, List<String> tags) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * Both name lookups, by instance and by class, throw before they look at their argument, so a
	 * null extension gives the same RuntimeException as any other value.
	 */
	public String getExtensionName(T extension) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	public String getExtensionName(Class<?> extensionClass) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * The four getActivateExtension overloads do not call one another. Each builds and throws its
	 * own copy of the message, so changing the wording means editing every method in this class.
	 */
	public List<T> getActivateExtension(URL url, String key) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	public List<T> getActivateExtension(URL url, String[] values) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	public List<T> getActivateExtension(URL url, String key, String group) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	public List<T> getActivateExtension(URL url, String[] values, String group) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * This never returns null for an unknown name, so a caller's null check after the call is
	 * never reached.
	 */
	public T getLoadedExtension(String name) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * This never returns an empty set; a caller that iterates the loaded names gets the exception
	 * instead.
	 */
	public Set<String> getLoadedExtensions() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * This throws for every name, including null or unknown names, so no lookup or instantiation
	 * happens.
	 */
	public T getExtension(String name) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * There is no default instance to fall back on, so callers that use this when getExtension
	 * fails get the same exception again.
	 */
	public T getDefaultExtension() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * This never answers false, so code that probes for a name before fetching it fails at the
	 * probe itself.
	 */
	public boolean hasExtension(String name) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * The set of supported names is never produced, so callers cannot list the choices before
	 * picking one.
	 */
	public Set<String> getSupportedExtensions() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * No default name is ever reported, so neither null nor a string reaches the caller.
	 */
	public String getDefaultExtensionName() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * This throws before it touches clazz, so nothing is registered and a later getExtension with
	 * the same name still fails in the same way.
	 */
	public void addExtension(String name, Class<?> clazz) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * As with addExtension, the replacement is never stored, so an earlier binding stays as it
	 * was.
	 */
	public void replaceExtension(String name, Class<?> clazz) {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * The adaptive instance is never built, so code that keeps it in a field fails when that field
	 * is first set.
	 */
	public T getAdaptiveExtension() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	
	/**
	 * Because toString also throws, logging a loader or using it in string concatenation raises
	 * the exception too, not only explicit API calls.
	 */
	@Override
	public String toString() {
		throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.extension.ExtensionLoader was loaded by ").append(ExtensionLoader.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
