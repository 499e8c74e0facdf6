/*
 * Implements the ServiceURL interface with bodies that all throw, so any use of the type fails at
 * once with a diagnostic instead of returning data. The constructor throws before any state is
 * set, and the class declares no fields, so no accessor has a value it could return. Each message
 * is built the same way: the class name, the text of its class loader from getClassLoader, and a
 * note that a container should load the class. The subclass in this package overrides getPort and
 * throws from its own constructor, so its messages name the subclass.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeMap;

import java.util.List;

/**
 * Declares no fields; each interface method and each Object override throws instead of returning.
 */
public class DefaultPortHSFServiceURL implements ServiceURL {

    /**
     * Throws on every call, whatever url and urlParam hold, including null; subclasses that chain
     * to this constructor fail here unless they throw earlier.
     */
    public DefaultPortHSFServiceURL(String url, URLParam urlParam) {
        // getClassLoader returns null for the bootstrap loader, and string concatenation then
        // prints null in the message.
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No scheme is parsed or returned; the call throws the shared message.
     */
    @Override
    public String getProtocol() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Nothing is parsed from a URL string, since none was stored.
     */
    @Override
    public String getHost() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Overridden by CustomPortHSFServiceURL, whose version throws with its own class name instead
     * of this one.
     */
    @Override
    public int getPort() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Like the other accessors, it reads no state because the class has none.
     */
    @Override
    public String getPath() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The key is never read, so a null key throws the same exception as a present one.
     */
    @Override
    public String getParameter(String key) {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Never answers false for an absent key; it throws either way.
     */
    @Override
    public boolean hasParameter(String key) {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Returns no URL text, not even the string given to the constructor.
     */
    @Override
    public String getUrl() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No protocol prefix is stripped; the call throws first.
     */
    @Override
    public String getUrlWithoutProtocol() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No serialization byte is produced, so callers get no default.
     */
    @Override
    public byte getSerializeType() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Never returns a list, empty or otherwise.
     */
    @Override
    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The int default is not returned even when the key is absent.
     */
    @Override
    public int getParameter(String key, int defaultValue) {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * The String default is ignored in the same way, and null is not returned.
     */
    @Override
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No protocol byte is derived, from getProtocol or elsewhere.
     */
    @Override
    public byte getProtocolType() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No parameter string is assembled.
     */
    @Override
    public String getParameterString() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Returns neither an empty map nor null.
     */
    @Override
    public AttributeMap getAttributeMap() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No connection support object is created or returned.
     */
    @Override
    public ConnectionSupport getConnectionSupport() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * No timeout value, default or parsed, is returned.
     */
    @Override
    public int getTimeout() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Because toString throws, string concatenation or logging that formats an instance also
     * throws.
     */
    @Override
    public String toString() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Throwing here means an instance cannot be stored as a key in a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

    /**
     * Even comparing an instance with itself throws rather than returning true.
     */
    @Override
    public boolean equals(Object obj) {
        throw new RuntimeException(DefaultPortHSFServiceURL.class.getName() + " was loaded by " + DefaultPortHSFServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://help.example/guide for the solution.") ;
    }

}
