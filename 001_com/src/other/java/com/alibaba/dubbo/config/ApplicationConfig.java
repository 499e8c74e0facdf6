/*
 * Declares an application-level configuration bean in which every constructor, getter and setter
 * throws a RuntimeException instead of doing any work. Each message is built the same way: the
 * fully qualified class name, the words "was loaded by", the string form of this class's own
 * loader, and fixed text saying the class must come from a different container's loader. The class
 * declares no fields, so call order cannot matter. The first touch of any member fails, so a wrong
 * class path shows up where the class is first used, not later.
 */
package com.alibaba.dubbo.config;

import java.util.List;

/**
 * Extends AbstractConfig but declares no storage. No property pair below has a field behind it, so
 * a value passed to a setter can never be read back through a getter.
 */
public class ApplicationConfig extends AbstractConfig {
	/**
	 * The implicit super() call runs AbstractConfig's constructor before the throw. Both
	 * constructors here throw, so any subclass constructor, which must chain to one of them, fails
	 * as well.
	 */
	public ApplicationConfig() {
		// getClassLoader() returns null for a class from the bootstrap loader. String
		// concatenation then prints the word null rather than failing, so the message is still
		// built.
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader()
								   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The name argument is never used because the throw comes first, so passing null or an empty
	 * string changes nothing.
	 */
	public ApplicationConfig(String name) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Java accepts a body that ends in throw where a String return is declared, so this getter
	 * never yields a value, not even null.
	 */
	public String getName() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The argument is neither checked nor kept, and the call always ends in the exception.
	 */
	public void setName(String name) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The message names ApplicationConfig.class directly rather than calling getClass(), so the
	 * text is fixed and does not depend on any runtime type.
	 */
	public String getWriteMode() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setWriteMode(String writeMode) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getVersion() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setVersion(String version) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The String getter and setter pairs from here through the environment property share one
	 * shape: no field behind them, and an immediate throw.
	 */
	public String getOwner() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setOwner(String owner) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getOrganization() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setOrganization(String organization) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getArchitecture() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setArchitecture(String architecture) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getEnvironment() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setEnvironment(String environment) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Declared to return RegistryConfig from this package, so callers compile against that type
	 * even though no registry object is ever produced here.
	 */
	public RegistryConfig getRegistry() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setRegistry(RegistryConfig config) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The element type is fixed to RegistryConfig, while setRegistries accepts a wildcard. No list
	 * is ever created or returned.
	 */
	public List<RegistryConfig> getRegistries() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The bound "? extends RegistryConfig" lets a caller pass, for example, a List of some
	 * RegistryConfig subclass without a cast. The list is not read, copied or stored before the
	 * throw.
	 */
	public void setRegistries(List<? extends RegistryConfig> registries) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public MonitorConfig getMonitor() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Overloaded with setMonitor(String) below, and the overload is chosen by the argument's
	 * static type at compile time. A call with a bare null matches both and is rejected as
	 * ambiguous, so a caller must write, for example, setMonitor((String) null).
	 */
	public void setMonitor(MonitorConfig config) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}


	/**
	 * Takes the monitor as text. The text is not parsed or turned into a MonitorConfig before the
	 * throw.
	 */
	public void setMonitor(String monitor) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getCompiler() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setCompiler(String compiler) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public String getLogger() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setLogger(String logger) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Returns the Boolean wrapper rather than boolean. A caller that unboxes the result in a
	 * condition would need a null check, though this body throws before any value exists.
	 */
	public Boolean isDefault() {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * The parameter isDefault is a local that shares the getter's name; like every other argument
	 * in this class, it is ignored.
	 */
	public void setDefault(Boolean isDefault) {
		throw new RuntimeException(ApplicationConfig.class.getName() + " was loaded by " + ApplicationConfig.class.getClassLoader() 
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}
}
