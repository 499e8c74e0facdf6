/*
 * Every member throws a RuntimeException instead of doing its work, so neither the constructor nor
 * either factory overload ever returns. The message names this class and the class loader that
 * loaded it, and states which container must load it instead.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedResponse;

public class Responses {
    public Responses() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.Responses was loaded by ").append(Responses.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * Both overloads declare a factory for an InterceptedResponse, one from an answer and one from
     * an error message, code and request, yet each throws before returning one.
     */
    public static InterceptedResponse of(InterceptedAnswer interceptedAnswer) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.Responses was loaded by ").append(Responses.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    public static InterceptedResponse of(String errorMessage, int code, HSFHttpRequest httpRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.Responses was loaded by ").append(Responses.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }
}
