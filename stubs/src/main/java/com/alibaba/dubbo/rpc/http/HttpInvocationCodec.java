package com.alibaba.dubbo.rpc.http;

import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Result;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Reads an invocation from an HTTP request and writes its result to the response.
 */
public interface HttpInvocationCodec {
    Invocation decodeInvocation(Class<?> apiType, HttpServletRequest request) throws IOException;

    void encodeResult(Result result, HttpServletRequest request, HttpServletResponse response) throws IOException;
}
