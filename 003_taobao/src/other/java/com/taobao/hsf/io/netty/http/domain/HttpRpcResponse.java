/*
 * Declares a response packet that implements ResponsePacket and adds body bytes, a code, a
 * keep-alive flag, a request type, headers, cookies and a response object. Most properties come as
 * a no-argument getter plus a same-named setter that returns HttpRpcResponse, so calls can be
 * chained. Every constructor and method here throws a RuntimeException naming the class loader.
 * Because the only constructor throws, no instance is created through it.
 */
package com.taobao.hsf.io.netty.http.domain;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.http.HttpRequestType;
import com.taobao.hsf.io.message.MessageType;

import java.util.List;
import java.util.Map;

// Stub class; the real implementation is supplied by the Pandora container.
public class HttpRpcResponse implements ResponsePacket {
    /**
     * Both arguments are dropped, since the throw happens before anything is stored. The requestId
     * passed here therefore never reaches requestId() below.
     */
    public HttpRpcResponse(byte[] responseBytes, long requestId) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two getters, getRequestType and requestType, have the same HttpRequestType return type. Both
     * throw, so they do not differ in behaviour.
     */
    public HttpRequestType getRequestType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRequestType requestType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isKeepAlive is overloaded: with no arguments it is the boolean getter, and with a boolean it
     * is the chained setter further down.
     */
    public boolean isKeepAlive() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte[] responseBytes() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This int getter and the int-taking overload below form one property. Overload resolution
     * picks the setter whenever an argument is passed.
     */
    public int httpCode() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter returns HttpRpcResponse rather than void so setters can be chained, as in new
     * HttpRpcResponse(bytes, 7L).httpCode(200).isKeepAlive(true). Here that chain fails at the
     * constructor, before httpCode runs.
     */
    public HttpRpcResponse httpCode(int code) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRpcResponse isKeepAlive(boolean isKeepAlive) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRpcResponse requestType(HttpRequestType requestType) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the other pairs, this getter and its setter use get/set prefixes. They hold an
     * untyped Object, so callers must cast what they read.
     */
    public Object getResponseObject() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRpcResponse setResponseObject(Object responseObject) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Headers are typed as a Map from name to one String value, so a single key cannot hold two
     * values in this shape.
     */
    public Map<String, String> headers() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Despite its singular name, this overload takes a whole Map. The two-String overload below
     * takes one name and one value.
     */
    public HttpRpcResponse header(Map<String, String> headers) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRpcResponse header(String name, String value) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * addCookies has a String overload and a List<String> overload. A bare null argument does not
     * compile, because neither parameter type is more specific than the other, so callers must
     * cast it.
     */
    public HttpRpcResponse addCookies(String cookie) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpRpcResponse addCookies(List<String> cookie) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a List of String, matching what addCookies accepts. It throws like every other
     * member here.
     */
    public List<String> cookies() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The six overrides from here to size() make up the ResponsePacket members. status,
     * protocolType and serializeType are declared as byte, so any value they report must fit in
     * -128 to 127.
     */
    @Override
    public byte status() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a long, the same type the constructor accepts for its second argument.
     */
    @Override
    public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte serializeType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public MessageType messageType() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared by ResponsePacket as an int, so any reported size is capped at Integer.MAX_VALUE.
     */
    @Override
    public int size() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcResponse was loaded by " + HttpRpcResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
