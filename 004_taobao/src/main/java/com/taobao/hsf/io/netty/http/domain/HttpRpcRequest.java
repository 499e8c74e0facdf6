/*
 * Copies an incoming Netty full HTTP request into fields that other code reads through the
 * HSFHttpRequest methods, plus a mutable context map for per-request values. The constructor does
 * all the copying, so later reads never touch the Netty message.
 */
package com.taobao.hsf.io.netty.http.domain;

import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;

import io.netty.buffer.ByteBufUtil;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An HTTP request as the interceptors see it: headers (names in any case), content and URL are
 * copied from the Netty request when it arrives.
 */
public class HttpRpcRequest implements HSFHttpRequest {

    /**
     * Shared by every instance in the JVM, so each request gets a distinct id, starting at 1.
     */
    private static final AtomicLong REQUEST_ID = new AtomicLong();

    private final long requestId = REQUEST_ID.incrementAndGet();

    /**
     * Lookups ignore case, so get("content-type") finds "Content-Type", and when a name repeats in
     * any case the later entry overwrites the earlier one.
     */
    private final Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    private final byte[] content;

    private final boolean keepAlive;

    private final HSFHttpURL hsfHttpURL;

    private final HttpMethod httpMethod;

    private final Map<String, Object> context = new HashMap<String, Object>();

    public HttpRpcRequest(FullHttpRequest msg) {
        for (Map.Entry<String, String> header : msg.headers()) {
            headers.put(header.getKey(), header.getValue());
        }
        // Copies the readable bytes into a new array, so the content stays usable after the Netty
        // buffer is released.
        content = ByteBufUtil.getBytes(msg.content());
        keepAlive = HttpUtil.isKeepAlive(msg);
        String uri = msg.uri();
        // The path is the URI up to the first '?', so "/svc/m?x=1" gives "/svc/m", while a URI
        // with no '?' is passed whole as both arguments.
        int query = uri.indexOf('?');
        hsfHttpURL = new HSFHttpURL(uri, query < 0 ? uri : uri.substring(0, query));
        httpMethod = HttpMethod.valueOf(msg.method().name());
    }

    @Override
    public long requestId() {
        return requestId;
    }

    @Override
    public Map<String, String> headers() {
        return headers;
    }

    @Override
    public byte[] content() {
        return content;
    }

    @Override
    public boolean isKeepAlive() {
        return keepAlive;
    }

    @Override
    public HSFHttpURL hsfHttpURL() {
        return hsfHttpURL;
    }

    @Override
    public HttpMethod httpMethod() {
        return httpMethod;
    }

    @Override
    public Map<String, Object> context() {
        return context;
    }

    /**
     * Empties only the context; headers, content and URL stay as they were.
     */
    @Override
    public void clear() {
        context.clear();
    }

    @Override
    public String toString() {
        return httpMethod + " " + hsfHttpURL + " headers " + headers;
    }
}
