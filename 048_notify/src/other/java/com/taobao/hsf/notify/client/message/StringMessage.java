/*
 * Declares a string-bodied subtype of Message whose constructor, getBody and setBody all throw a
 * RuntimeException carrying the class name and the class loader that loaded it. No body field
 * exists, so setBody stores nothing and getBody never returns, not even null. The protected
 * getMessage override throws AbstractMethodError instead.
 */
package com.taobao.hsf.notify.client.message;

/**
 * 占位类：未由 Pandora Container 加载时，构造及所有方法都会抛出异常。
 */
public class StringMessage extends Message {

    public StringMessage() {
        // Message's constructor runs first, as super() must, and the following throw means no
        // StringMessage is ever returned to the caller.
        super();
    	throw new RuntimeException(new StringBuilder().
				  		append(StringMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StringMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getBody() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StringMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StringMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setBody(String body) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StringMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StringMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    protected com.taobao.notify.message.Message getMessage() {
        // Because this is an Error, it escapes handlers that catch only RuntimeException.
        throw new AbstractMethodError();
    }
}
