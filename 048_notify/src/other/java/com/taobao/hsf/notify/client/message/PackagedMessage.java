/*
 * Declares a subtype of Message whose signatures take and return other Message objects and lists
 * of them. Every constructor and method throws before reading its arguments, and the class
 * declares no fields at all. Each RuntimeException carries the class name and the class loader
 * that loaded it, so the failure shows which loader picked this class up. Only getMessage differs,
 * throwing AbstractMethodError instead.
 */
package com.taobao.hsf.notify.client.message;

import java.util.List;

/**
 * 占位类：未由 Pandora Container 加载时，构造及所有方法都会抛出异常。
 */
public class PackagedMessage extends Message {

    public PackagedMessage() {
        // Message's constructor runs to completion first, since super() must lead. The throw that
        // follows means callers never get an instance.
        super();
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing about msg is checked, so null, a duplicate or a message already added all give the
     * same exception, not a NullPointerException.
     */
    public void addMessage(Message msg) {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Removing a message that was never added is not detected, because no collection exists to
     * search.
     */
    public void removeMessage(Message msg) {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void clearPackage() {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The list is never read or stored, so passing null or an empty list changes nothing before
     * the throw.
     */
    public void setMessageList(List<Message> list) {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The return type is fully qualified because the simple name Message in this package already
     * means the superclass, a different type from the one returned here.
     */
    public com.taobao.notify.message.Message getInnerMessage() {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * No count is kept anywhere in the class. The throw alone lets the compiler accept a non-void
     * method with no return statement.
     */
    public int getMessageListSize() {
    	throw new RuntimeException(new StringBuilder().
				  		append(PackagedMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(PackagedMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    protected com.taobao.notify.message.Message getMessage() {
        // AbstractMethodError is an Error, not a RuntimeException, so callers catching only
        // RuntimeException will see it propagate.
        throw new AbstractMethodError();
    }
}
