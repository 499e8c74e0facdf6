package com.taobao.hsf.util;

import com.taobao.hsf.io.stream.Stream;

/**
 * Values of the request the current thread is serving.
 */
public class RequestCtxUtil {

    /**
     * The thread-local key under which the client's request handler (HSFClientHandler) keeps the
     * stream a request from the server came on.
     */
    public static final String STREAM_KEY = "IO_STREAM_CLIENT_KEY";

    /**
     * The stream the request being served came on, null outside a request.
     */
    public static Stream getStream() {
        return (Stream) ThreadLocalUtil.get(STREAM_KEY);
    }
}
