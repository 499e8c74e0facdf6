/*
 * Declares the same constructor and HSFHttpRequest methods as the request class, but every one of
 * them throws a RuntimeException instead of doing any work. The message names the class loader
 * that actually loaded this class and states which container is expected to load it. No fields are
 * kept, so there is nothing to read from an instance.
 */
package com.taobao.hsf.io.netty.http.domain;

import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;

import io.netty.handler.codec.http.FullHttpRequest;

import java.util.Map;

public class HttpRpcRequest implements HSFHttpRequest {
    /**
     * Throws at once, so a caller handing in a Netty request gets the exception before any header,
     * content or URL is read.
     */
    public HttpRpcRequest(FullHttpRequest msg) {
        // getClassLoader() returns null for the bootstrap loader, and string concatenation then
        // prints "null" in the message.
        throw new RuntimeException(
            "com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
                + HttpRpcRequest.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every accessor below, this throws the same message instead of returning an id.
     */
    @Override public long requestId() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a map, so no header lookup, case-insensitive or not, can happen
     * here.
     */
    @Override public Map<String, String> headers() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No content array exists to return; the call fails with the same message.
     */
    @Override public byte[] content() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override public boolean isKeepAlive() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Callers that route by URL fail here before any path is examined.
     */
    @Override public HSFHttpURL hsfHttpURL() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override public HttpMethod httpMethod() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning an empty map, so callers storing per-request values fail here.
     */
    @Override public Map<String, Object> context() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even toString throws, so logging an instance or concatenating it into a string fails with
     * the same exception.
     */
    @Override public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Code that clears the context after handling a request fails here too.
     */
    @Override public void clear() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.domain.HttpRpcRequest was loaded by "
            + HttpRpcRequest.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
