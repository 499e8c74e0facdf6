/*
 * Declares a service URL type that extends ServiceURLRawData and implements ServiceURL, with every
 * method it declares throwing a RuntimeException. Each message has the same form: the class name,
 * " was loaded by ", the defining class loader, and fixed text saying the class must be loaded by
 * a specific container. Creating an instance, reading parameters, the timeout, the serialize or
 * protocol type, the method specials, the connection support or the service key, and even calling
 * toString all end in that exception. Methods inherited from ServiceURLRawData and not overridden
 * here keep whatever behaviour that class gives them.
 */
package com.taobao.hsf.tri;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.util.List;

/**
 * Acts both as raw data, through the superclass, and as a ServiceURL, through the interface, so
 * the overrides below cover methods from one or both of those types.
 */
public class TriServiceURL extends ServiceURLRawData implements ServiceURL {
    /**
     * Java requires the superclass constructor to run before any other statement, which is why
     * super(null) comes first; neither argument is read, and if the superclass constructor
     * returns, the next line throws.
     */
    public TriServiceURL(ServiceMetadata serviceMetadata, ServiceURLRawData serviceURLRawData) {
        super(null);
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String[] getParameter(String key, String[] defaultValue) {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getServiceKey() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getParameterAndDecoded(String name, String defaultValue) {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static, so it fails without an instance being created; the value argument is never read.
     */
    public static String decode(String value) {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public byte getSerializeType() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<MethodSpecial> getMethodSpecials() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ConnectionSupport getConnectionSupport() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning an int, so callers that read a timeout get the exception, not
     * zero or any default.
     */
    @Override
    public int getTimeout() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public byte getProtocolType() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    /**
     * Throwing from toString means concatenating an instance, or printing it in a log or debugger,
     * raises the same exception.
     */
    @Override
    public String toString() {
    	throw new RuntimeException(new StringBuilder().append(TriServiceURL.class.getName()).append(" was loaded by ").append(TriServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
