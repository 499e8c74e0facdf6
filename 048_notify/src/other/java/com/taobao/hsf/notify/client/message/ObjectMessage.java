/*
 * Declares an object-carrying subtype of the package's Message in which the constructor and both
 * accessors throw a RuntimeException at once. The exception text names the class and the loader
 * that loaded it. The constructor throws after super() returns, so no instance is ever handed
 * back, and getObject and setObject cannot be reached through normal construction. The protected
 * getMessage override fails with an Error instead.
 */
package com.taobao.hsf.notify.client.message;

/**
 * 占位类：未由 Pandora Container 加载时，构造及所有方法都会抛出异常。
 */
public class ObjectMessage extends Message {

    public ObjectMessage() {
        super();
    	// The loader is appended through StringBuilder.append(Object), so a null loader prints as
    	// the text null and does not cause a failure of its own.
    	throw new RuntimeException(new StringBuilder().
				  		append(ObjectMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(ObjectMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object getObject() {
    	throw new RuntimeException(new StringBuilder().
				  		append(ObjectMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(ObjectMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setObject(Object obj) {
    	throw new RuntimeException(new StringBuilder().
				  		append(ObjectMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(ObjectMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    protected com.taobao.notify.message.Message getMessage() {
        // AbstractMethodError is an Error, so a handler that catches only RuntimeException lets it
        // pass.
        throw new AbstractMethodError();
    }
}
