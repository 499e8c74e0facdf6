package com.taobao.hsf.remoting;

import java.util.Map;

public interface HSFHttpRequest {

    /**
     * @return  request id, marks the request from client
     */
    long requestId();

    /**
     * @return  all http headers
     */
    Map<String,String> headers();

    /**
     * @return  http content
     */
    byte[] content();

    /**
     * @return if the client want to keep-alive request
     */
    boolean isKeepAlive();

    /**
     * @return  HSFHttpURL:URIs :requestURL,queryString
     */
    HSFHttpURL hsfHttpURL();

    HttpMethod httpMethod();

    /**
     * Per-request attributes; HSFBizResponse reads this map once, when it is constructed.
     */
    Map<String,Object> context();

    void clear();
}
