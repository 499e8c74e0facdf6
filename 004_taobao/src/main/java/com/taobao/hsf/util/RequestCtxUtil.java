package com.taobao.hsf.util;

import com.taobao.hsf.io.stream.Stream;

/**
 * Values of the request the current thread is serving.
 */
public class RequestCtxUtil {

    /**
     * The thread-local key under which a request's handler keeps the stream it came on.
     */
    public static final String STREAM_KEY = "_hsf_request_stream";

    /**
     * The stream the request being served came on, null outside a request.
     */
    public static Stream getStream() {
        return (Stream) ThreadLocalUtil.get(STREAM_KEY);
    }
}
