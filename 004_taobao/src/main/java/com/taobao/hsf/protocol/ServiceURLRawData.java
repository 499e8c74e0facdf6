/*
 * Splits a service address string into parts held in final fields and rebuilds the text from them
 * on demand. parseUrl peels off the query, then the protocol, then the path and last the port, and
 * the five-argument constructor breaks the query into an ordered parameter map. getUrl reassembles
 * the text, and hashCode, equals and toString all go through it, so two instances compare by their
 * text alone. Each instance also carries its own concurrent attribute map.
 */
package com.taobao.hsf.protocol;

import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parts of a service URL such as {@code hsf://127.0.0.1:12200?_TIMEOUT=3000&v=2.0}: protocol
 * (may be absent), host, port, path (absent when the URL has none) and the parameter string. The
 * parameters are the {@code key=value} pairs of that string, kept undecoded.
 */
public class ServiceURLRawData {

    private static final AttributeNamespace ATTRIBUTE_NAMESPACE = AttributeNamespace.createNamespace("service_url_attribute");

    private final String protocol;
    private final String host;
    private final int port;
    private final String path;
    private final String parameterString;
    private final Map<String, String> parameters;
    private final AttributeMap attributeMap = new ConcurrentAttributeMap(ATTRIBUTE_NAMESPACE, 4);

    /**
     * The copy shares the source's parameter map object, so a change made through getParameters on
     * either shows in both; the attribute map is not copied, since its field initializer gives the
     * copy a new, empty one.
     */
    public ServiceURLRawData(ServiceURLRawData source) {
        this.protocol = source.protocol;
        this.host = source.host;
        this.port = source.port;
        this.path = source.path;
        this.parameterString = source.parameterString;
        this.parameters = source.parameters;
    }

    public ServiceURLRawData(String protocol, String host, int port, String path, String ps) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.path = path;
        this.parameterString = ps;
        this.parameters = new LinkedHashMap<String, String>();
        if (ps != null) {
            // Pairs without '=' or starting with '=' are dropped, a value keeps any later '=', and
            // a repeated key keeps its last value in its first position: a=1&b&=x&c=p=q&a=2 gives
            // {a=2, c=p=q}.
            for (String pair : ps.split("&")) {
                int index = pair.indexOf('=');
                if (index > 0) {
                    parameters.put(pair.substring(0, index), pair.substring(index + 1));
                }
            }
        }
    }

    /**
     * Splits {@code [protocol://]host:port[/path][?parameters]}.
     */
    public static ServiceURLRawData parseUrl(String url) {
        String protocol = null;
        String path = null;
        String ps = null;
        String rest = url;
        // The query is cut off first so that a '/', ':' or '://' inside the parameters is never
        // taken for a path, port or protocol separator.
        int index = rest.indexOf('?');
        if (index >= 0) {
            ps = rest.substring(index + 1);
            rest = rest.substring(0, index);
        }
        index = rest.indexOf("://");
        if (index >= 0) {
            protocol = rest.substring(0, index);
            rest = rest.substring(index + 3);
        }
        index = rest.indexOf('/');
        if (index >= 0) {
            path = rest.substring(index + 1);
            rest = rest.substring(0, index);
        }
        // lastIndexOf takes the final colon; with no colon the port stays 0, and an empty or
        // non-numeric port makes Integer.parseInt throw NumberFormatException.
        index = rest.lastIndexOf(':');
        int port = 0;
        if (index >= 0) {
            port = Integer.parseInt(rest.substring(index + 1));
            rest = rest.substring(0, index);
        }
        // An empty path, as in h:1/, becomes null, so getUrlWithoutProtocol writes no trailing
        // slash for it.
        return new ServiceURLRawData(protocol, rest, port, path == null || path.isEmpty() ? null : path, ps);
    }

    public String getParameterString() {
        return parameterString;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAddress() {
        return host + ":" + port;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public String getParameter(String key, String defaultValue) {
        String value = getParameter(key);
        return value == null ? defaultValue : value;
    }

    public String[] getParameter(String key, String[] defaultValue) {
        String value = getParameter(key);
        // A present value is split on commas, so x=a,b gives [a, b], while an empty value gives an
        // array holding one empty string.
        return value == null ? defaultValue : value.split(",");
    }

    public boolean hasParameter(String key) {
        return parameters.containsKey(key);
    }

    public String getServiceKey() {
        return getParameter("interface");
    }

    public InetSocketAddress toInetSocketAddress() {
        return new InetSocketAddress(host, port);
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }

    /**
     * Two URLs are equal when their whole text is.
     */
    @Override
    public boolean equals(Object obj) {
        // Parameter order counts: a=1&b=2 and b=2&a=1 make unequal objects even though their maps
        // hold the same entries.
        return obj instanceof ServiceURLRawData && getUrl().equals(((ServiceURLRawData) obj).getUrl());
    }

    public int getParameter(String key, int defaultValue) {
        String value = getParameter(key);
        // An empty value falls back to the default like a missing one; a non-numeric value throws
        // NumberFormatException.
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    public String toString() {
        return getUrl();
    }

    public String getUrl() {
        // An address parsed without a port comes back with :0, so parseUrl of h gives getUrl h:0.
        return protocol == null ? getUrlWithoutProtocol() : protocol + "://" + getUrlWithoutProtocol();
    }

    public String getUrlWithoutProtocol() {
        StringBuilder sb = new StringBuilder(getAddress());
        if (path != null) {
            sb.append('/').append(path);
        }
        // An empty parameter string is left out, so no bare '?' is written.
        if (parameterString != null && !parameterString.isEmpty()) {
            sb.append('?').append(parameterString);
        }
        return sb.toString();
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }
}
