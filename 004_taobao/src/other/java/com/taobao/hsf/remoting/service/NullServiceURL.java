/*
 * A package-private, final ServiceURL whose every accessor throws a RuntimeException naming its
 * class loader. It declares no constructor, so the default one succeeds: instances can be created
 * and passed along, and the failure arrives only at the first accessor call. Code in this package
 * that reads a URL, such as the timeout and serialize-type lookups of the remote call, would fail
 * at that read instead of getting a value.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeMap;

import java.util.List;

/**
 * Final, so no subclass can override the throwing accessors to return values.
 */
final class NullServiceURL implements ServiceURL {

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getProtocol()
     */
    @Override
    public String getProtocol() {
        // No protocol name is ever produced; a caller branching on the protocol fails here before
        // it chooses a branch.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getHost()
     */
    @Override
    public String getHost() {
        // The host is never available, so no connection target can be formed from this URL.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getPort()
     */
    @Override
    public int getPort() {
        // Throws instead of returning a sentinel such as 0 or -1, so no caller can mistake this
        // URL for one on a real port.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getPath()
     */
    @Override
    public String getPath() {
        // The path is never returned, empty or otherwise; the call itself is the failure.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getParameterString()
     */
    @Override
    public String getParameterString() {
        // Throws rather than returning an empty parameter string, so code that parses parameters
        // stops here.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getParameter(java.lang.String)
     */
    @Override
    public String getParameter(String key) {
        // Throws for every key, including null, since the key is never read.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#hasParameter(java.lang.String)
     */
    @Override
    public boolean hasParameter(String key) {
        // Throws instead of answering false, so a hasParameter check placed before getParameter
        // does not guard against this URL.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getUrl()
     */
    @Override
    public String getUrl() {
        // The full URL text is never built, so logging the URL through this method fails too.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getUrlWithoutProtocol()
     */
    @Override
    public String getUrlWithoutProtocol() {
        // Throws like getUrl, so neither form of the URL text can be obtained.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getConnectionSupport()
     */
    @Override
    public ConnectionSupport getConnectionSupport() {
        // No ConnectionSupport is returned, so nothing can obtain connection handling through this
        // URL.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getTimeout()
     */
    @Override
    public int getTimeout() {
        // Throws rather than returning 0, so the last fallback of the remote call's timeout lookup
        // would throw instead of yielding a value.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getSerializeType()
     */
    @Override
    public byte getSerializeType() {
        // The serialize-type downgrade in the remote call reads this first, so for this URL it
        // would throw before any code comparison.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getMethodSpecials()
     */
    @Override
    public List<MethodSpecial> getMethodSpecials() {
        // Throws instead of returning null or an empty list, so the null check on the provider's
        // method specials in the timeout lookup does not skip past it.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getParameter(java.lang.String, int)
     */
    @Override
    public int getParameter(String key, int defaultValue) {
        // The default value is never returned: the call throws whatever the key and defaultValue
        // are.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getParameter(java.lang.String, java.lang.String)
     */
    @Override
    public String getParameter(String key, String defaultValue) {
        // As with the int overload, defaultValue is ignored and the call always throws.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getProtocolType()
     */
    @Override
    public byte getProtocolType() {
        // The remote call reads this right after storing the URL in the invoker context, so for
        // this URL the invocation would stop there, having set only the URL.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @see com.taobao.hsf.protocol.ServiceURL#getAttributeMap()
     */
    @Override
    public AttributeMap getAttributeMap() {
        // No attribute map exists, so per-URL attributes can be neither read nor stored through
        // it.
        throw new RuntimeException(
                "com.taobao.hsf.remoting.service.NullServiceURL was loaded by " + NullServiceURL.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
