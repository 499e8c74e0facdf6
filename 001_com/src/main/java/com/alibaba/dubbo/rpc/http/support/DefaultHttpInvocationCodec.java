package com.alibaba.dubbo.rpc.http.support;

import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.http.HttpInvocationCodec;
import com.alibaba.dubbo.rpc.http.codec.Codec;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * DefaultHttpInvocationCodec is capable of decoding the HttpServletRequest to Invocation and encoding
 * the Result to client.
 */
public class DefaultHttpInvocationCodec implements HttpInvocationCodec {

    /**
     * Every constructor call throws a RuntimeException whose message names the class loader that
     * loaded this class, so no instance can ever exist. The loader in the message is what tells
     * you which copy of the class was picked up.
     */
    public DefaultHttpInvocationCodec() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * These header names are compile-time constants, so the compiler copies them into callers.
     * Reading them neither initializes this class nor reaches any throwing code.
     */
    public final static String HTTP_HEADER_METHOD_NAME = "Method-Name";

    public final static String HTTP_HEADER_PARAMETER_TYPES = "Parameter-Types";

    public final static String HTTP_HEADER_EXCEPTION_TYPE = "Exception-Type";

    /**
     * This field is never assigned in this class, so it reads as null. It is not final, so unlike
     * the header names it is not copied into callers.
     */
    public static Object[] EMPTY_OBJECT_ARRAY;

    /**
     * The static helpers throw the same exception as the constructor, so a bare static call fails
     * even without an instance.
     */
    public static String getContentTypeByCodec(String accept) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * get codec by name
     *
     * @param name codec name
     * @return codec
     */
    public static Codec<?, ?> getCodec(String name) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * decode invocation
     *
     * @param apiType
     * @param request http servlet request
     * @return invocation
     * @throws IOException
     */
    public Invocation decodeInvocation(Class<?> apiType, HttpServletRequest request) throws IOException {
        // This throws before reading anything, so the request body and headers are left unconsumed
        // when it fails.
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * decode arguments
     *
     * @param parameterTypes method parameter types
     * @param contentType    request content type
     * @param request        http servlet request
     * @return arguments
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    protected Object[] decodeArguments(Class<?>[] parameterTypes, String contentType, String charset, HttpServletRequest request) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * encode result to http servlet response
     *
     * @param result   invocation result
     * @param request  http servlet request
     * @param response http servlet response
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    @Override
    public void encodeResult(Result result, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // This throws before writing anything, so this method leaves the response uncommitted and
        // an outer error handler can still write to it.
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * encode result data
     *
     * @param data     data
     * @param response http servlet response
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    protected void encodeResultData(String charset, String contentType, Object data, HttpServletResponse response) throws IOException {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * check if charset can accept
     *
     * @param charsetName charset name
     * @return true for can accept
     */
    protected boolean acceptCharset(String charsetName) {
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * get codec by content type
     *
     * @param contentType content type
     * @return codec
     */
    protected Codec<?, ?> acceptContentType(String contentType) {
        // Like every member here, this throws RuntimeException rather than the declared
        // IOException, so callers that catch only IOException will not stop it.
        throw new RuntimeException("com.alibaba.dubbo.rpc.http.support.DefaultHttpInvocationCodec was loaded by " + (DefaultHttpInvocationCodec.class).getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
