package com.taobao.hsf.remoting;

/**
 * The URI of an HTTP request as sent, and its path without the query string.
 */
public class HSFHttpURL {

    private final String originURI;

    private final String requestURL;

    public HSFHttpURL(String originURI, String requestURL) {
        this.originURI = originURI;
        this.requestURL = requestURL;
    }

    public String requestURL() {
        return requestURL;
    }

    /**
     * The part after '?', null when there is none.
     */
    public String queryString() {
        int index = originURI.indexOf('?');
        return index < 0 ? null : originURI.substring(index + 1);
    }

    public String originURI() {
        return originURI;
    }

    @Override
    public String toString() {
        return originURI;
    }
}
