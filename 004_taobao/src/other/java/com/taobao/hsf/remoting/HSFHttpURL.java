/*
 * Declares the URL type of an HTTP request, holding the URI as sent and the request path. It has
 * accessors for the path, the query string, the original URI, the values of one query key and the
 * host. The constructor and every method only throw a RuntimeException naming this class and its
 * class loader, so no URL object can be built and no part of a URI is ever parsed.
 */
package com.taobao.hsf.remoting;

import java.util.List;

public class HSFHttpURL {
    /**
     * Neither originURI nor requestURL is kept, so a URI with or without '?' makes no difference
     * here.
     */
    public HSFHttpURL(String originURI, String requestURL) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String requestURL() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No search for '?' takes place, so neither query text nor null comes back.
     */
    public String queryString() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String originURI() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to give a list of strings for one key, but no query is split and no list is
     * created; a missing key and a present one both throw.
     */
    public List<String> getValuesOfQueryString(String key) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHost() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Overrides Object.toString with the same throw, so printing an instance would give the
     * exception rather than the URI.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFHttpURL was loaded by ").append(HSFHttpURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
