/*
 * Collects the header names, metadata keys, protocol constants and conversion helpers used by the
 * HTTP/2 call code. The helpers convert Netty Http2Headers to and from Metadata, convert raw
 * serialized header arrays, turn an authority into a URI, and map a Throwable to a Status. The
 * String and int fields are compile-time final constants. The AsciiString, Metadata.Key, Map and
 * Executor fields are public, non-final and have no initializer, so they read as null until some
 * code assigns them. Every static method and every TimeoutMarshaller method throws a
 * RuntimeException naming this class's loader, so reading fields is the way to use this class
 * without an exception.
 */
package com.taobao.hsf.io.netty.h2;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.util.AsciiString;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

class Utils {

    /**
     * Public and non-final, so any code may replace the whole map. No synchronization guards reads
     * or writes from different threads.
     */
    public static Map<String, String> HTTP2INNER_HEADERS;

    /**
     * Literal header name for the consumer application name, kept as a plain String constant.
     */
    public static final String CONSUMER_APP_NAME_STR = "tri-consumer-appname";


    public static Metadata.Key<String> APP_NAME_KEY;

    public static AsciiString STATUS_OK;


    public static Metadata.Key<String> RESPONSE_STATUS_KEY;


    public static Metadata.Key<String> USER_AGENT_KEY;

    public static Metadata.Key<String> TRACE_ID_KEY;

    public static Metadata.Key<String> RPC_ID;

    /**
     * Typed byte[], unlike the String keys around it, so its value is carried as binary data
     * rather than as ASCII text.
     */
    public static Metadata.Key<byte[]> EAGLE_USER_DATA;

    /**
     * gRPC over HTTP/2 sends every call as a POST request.
     */
    public static final String HTTP_METHOD_STR = "POST";


    public static AsciiString HTTP_METHOD;
    public static AsciiString USER_AGENT;

    /**
     * gRPC header that carries the call deadline as text.
     */
    public static final String TIMEOUT_STR = "grpc-timeout";
    /**
     * gRPC header that names the compression applied to message bodies.
     */
    public static final String MESSAGE_ENCODING_STR = "grpc-encoding";


    public static Metadata.Key<String> MESSAGE_ENCODING_KEY;


    /**
     * Typed Long rather than String, so its value needs a marshaller that turns numbers into
     * header text and back.
     */
    public static Metadata.Key<Long> TIMEOUT_KEY;


    public static Metadata.Key<String> CONTENT_TYPE_KEY;


    public static AsciiString CONTENT_TYPE_HEADER;
    public static AsciiString HTTPS;
    public static AsciiString HTTP;

    public static Metadata.Key<String> TE_HEADER_KEY;


    /**
     * Together with TE_TRAILERS this forms the te: trailers header, which gRPC clients are
     * required to send.
     */
    public static AsciiString TE_HEADER;
    public static final String TE_TRAILERS_STR = "trailers";
    public static AsciiString TE_TRAILERS;
    /**
     * Base gRPC content type. Real content-type values may add a suffix such as +proto after it.
     */
    public static final String CONTENT_TYPE_GRPC_STR = "application/grpc";
    public static AsciiString CONTENT_TYPE_GRPC;



    /**
     * A plain static field, so there is one copy per loaded Utils class. Copies of Utils loaded by
     * different class loaders do not share it.
     */
    public static Executor SHARED_EXECUTOR;

    /**
     * A static final int with a constant value, so the compiler copies 8192 into every use site.
     * Changing it requires recompiling those callers.
     */
    public static final int DEFAULT_MAX_HEADER_LIST_SIZE = 8192;

    /**
     * 1048576 is 1024 × 1024. Like the value above, it is inlined wherever it is used.
     */
    public static final int DEFAULT_FLOW_CONTROL_WINDOW = 1048576;


    static class TimeoutMarshaller implements Metadata.AsciiMarshaller {
        public String toAsciiString(Long value) {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils$TimeoutMarshaller was loaded by " + TimeoutMarshaller.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }


        public Long parseAsciiStringToLong(String serialized) {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils$TimeoutMarshaller was loaded by " + TimeoutMarshaller.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }

        @Override
        public Object parseAsciiString(String serialized) {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils$TimeoutMarshaller was loaded by " + TimeoutMarshaller.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }

        @Override
        public String toAsciiString(Object value) {
            throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils$TimeoutMarshaller was loaded by " + TimeoutMarshaller.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
        }
    }

    public static boolean isGrpcContentType(String contentType) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * The name and daemon flag are final parameters, and neither is used before the exception is
     * thrown.
     */
    public static ThreadFactory getThreadFactory(final String name, final boolean daemon) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static Metadata convertHeaders(Http2Headers http2Headers) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static byte[][] toRawSerializedHeaders(byte[][] http2Headers) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * Takes the metadata plus scheme, default path, authority, method and user agent, but reads
     * none of them before it throws.
     */
    public static Http2Headers convertClientHeaders(Metadata headers, AsciiString scheme, AsciiString defaultPath, AsciiString authority, AsciiString method, AsciiString userAgent) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static byte[][] toHttp2Headers(Metadata headers) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static Http2Headers convertServerHeaders(Metadata headers) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static Metadata convertTrailers(Http2Headers http2Headers) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * Overloads the convertTrailers above: this one goes from Metadata and a headersSent flag to
     * Http2Headers, while the other goes the opposite way.
     */
    public static Http2Headers convertTrailers(
            Metadata trailers, boolean headersSent) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    public static URI authorityToUri(String authority) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * Throws instead of returning a Status, so an error path that calls it ends with the loader
     * exception rather than a mapped status.
     */
    public static Status statusFromThrowable(Throwable t) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * Ignores whether the given throwable is checked, unchecked or null and always throws the
     * loader message without it.
     */
    public static void throwIfUnchecked(Throwable throwable) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }

    /**
     * Throws even for a null or already closed stream. If it is called from a finally block, its
     * exception replaces any exception already in flight.
     */
    public static void closeQuietly(InputStream message) {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.Utils was loaded by " + Utils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }
}
