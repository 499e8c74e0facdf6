package com.taobao.hsf.remoting;

/**
 * What an interceptor makes of an HTTP request: the URL (/app/service/method) and the arguments
 * with their type names.
 */
public class InterceptedRequest {

    private final String url;

    private final String[] argsTypes;

    private final Object[] args;

    public InterceptedRequest(String url, String[] argsTypes, Object[] args) {
        this.url = url;
        this.argsTypes = argsTypes;
        this.args = args;
    }

    public String getURL() {
        return url;
    }

    public String[] getArgsTypes() {
        return argsTypes;
    }

    public Object[] getArgs() {
        return args;
    }
}
