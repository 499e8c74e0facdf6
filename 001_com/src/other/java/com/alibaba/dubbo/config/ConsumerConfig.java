/*
 * Declares a consumer configuration subclass of AbstractReferenceConfig whose constructor, timeout
 * override and default-flag pair each throw a RuntimeException naming this class and its loader.
 */
package com.alibaba.dubbo.config;

public class ConsumerConfig extends AbstractReferenceConfig {
	public ConsumerConfig() {
		throw new RuntimeException(ConsumerConfig.class.getName() + " was loaded by " + ConsumerConfig.class.getClassLoader()
								   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	@Override
	public void setTimeout(Integer timeout) {
		throw new RuntimeException(ConsumerConfig.class.getName() + " was loaded by " + ConsumerConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	/**
	 * Never returns: both this getter and setDefault below throw before touching any state.
	 */
	public Boolean isDefault() {
		throw new RuntimeException(ConsumerConfig.class.getName() + " was loaded by " + ConsumerConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

	public void setDefault(Boolean isDefault) {
		throw new RuntimeException(ConsumerConfig.class.getName() + " was loaded by " + ConsumerConfig.class.getClassLoader()
				   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
	}

}
