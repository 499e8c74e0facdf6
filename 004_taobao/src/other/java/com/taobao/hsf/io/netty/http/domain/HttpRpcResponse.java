/*
 * Declares the reply type with a wider surface than the request class. Along with the constructor,
 * status, keep-alive, byte and header members, it has request-type, response-object and cookie
 * members, and it implements ResponsePacket's status, requestId, protocolType, serializeType and
 * messageType. Every constructor and method throws a RuntimeException that names the class loader
 * that loaded the class and the container expected to load it. No state is kept and nothing ever
 * returns, so a chain such as httpCode(500).isKeepAlive(false) fails at its first link.
 */
package com.taobao.hsf.io.netty.http.domain;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.http.HttpRequestType;
import com.taobao.hsf.io.message.MessageType;

import java.util.List;
import java.util.Map;

public class HttpRpcResponse implements ResponsePacket {
    /**
     * Throws before storing anything, so the response bytes and request id passed in are dropped
     * and no usable instance is produced.
     */
    public HttpRpcResponse(byte[] response, long requestId) {
        // The loader comes from HttpRpcResponse.class, so the message reports where this response
        // class was found, not the caller's loader.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getRequestType and requestType both expose the request type, and both throw the same
     * message, so neither spelling works.
     */
    public HttpRequestType getRequestType() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRequestType requestType() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to report the keep-alive flag, but it throws, so no default value is ever returned.
     */
    public boolean isKeepAlive() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the responseBytes
     */
    public byte[] responseBytes() {
        // Throws rather than returning the bytes given to the constructor, which were never
        // stored.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the status code throws, and no default code is returned.
     */
    public int httpCode() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The fluent setters are declared to return HttpRpcResponse, but each throws first, so the
     * value passed is discarded and no chain continues past this call.
     */
    public HttpRpcResponse httpCode(int httpCode) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Behaves like httpCode(int): the flag is neither stored nor returned.
     */
    public HttpRpcResponse isKeepAlive(boolean isKeepAlive) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setting the request type throws, just as the two getters above do.
     */
    public HttpRpcResponse requestType(HttpRequestType requestType) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the responseObject
     */
    public Object getResponseObject() {
        // Throws, because no response object is ever held and there is no field for one.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param responseObject the responseObject to set
     */
    public HttpRpcResponse setResponseObject(Object responseObject) {
        // Declared to return this type for chaining, but it throws before any value is kept.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @return the headers
     */
    public Map<String, String> headers() {
        // Throws rather than returning a map, so callers cannot add headers by changing a returned
        // map either.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both header overloads, one for a whole map and one for a single pair, throw the same message
     * without touching any headers.
     */
    public HttpRpcResponse header(Map<String, String> headers) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The single-pair form fails the same way whatever key or value is passed, null included.
     */
    public HttpRpcResponse header(String key, String value) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * addCookies takes either one cookie string or a list; both forms throw, so no cookie is
     * recorded and cookies() below has nothing to return.
     */
    public HttpRpcResponse addCookies(String cookie) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list form throws as well, even for an empty or null list.
     */
    public HttpRpcResponse addCookies(List<String> cookies) {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a list, even an empty one.
     */
    public List<String> cookies() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The members from ResponsePacket (status, requestId, protocolType, serializeType and
     * messageType) each throw, so code that handles this object only through that interface fails
     * as soon as it reads any of them.
     */
    @Override public byte status() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning the request id given to the constructor.
     */
    @Override public long requestId() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The byte-valued members throw before yielding any byte, so no protocol or serialization type
     * is reported.
     */
    @Override public byte protocolType() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override public byte serializeType() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a MessageType, so dispatch by message type cannot proceed with
     * this object.
     */
    @Override public MessageType messageType() {
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by "
                + HttpRpcResponse.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
