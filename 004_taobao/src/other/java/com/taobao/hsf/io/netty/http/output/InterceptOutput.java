/*
 * Every constructor and method throws a RuntimeException naming the class loader that loaded this
 * class. Because the constructor throws, new never yields an instance, and the output, timeout and
 * write-check methods cannot be reached through one. The timeout methods take a Netty Timeout, but
 * none of them stores or schedules anything.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.Output;
import com.taobao.hsf.io.http.InterceptContext;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;

import io.netty.util.Timeout;

public class InterceptOutput implements Output {
	/**
	 * The code and interceptContext arguments, like the other three, are discarded, because the
	 * throw comes before any assignment.
	 */
	public InterceptOutput(HSFHttpInterceptor executeInterceptor, HSFHttpRequest httpRequest,
            ServerStream serverStream, int code, InterceptContext interceptContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * flush receives the call's RPCResult but throws before reading it, so no response is built or
     * sent.
     */
    @Override
    public void flush(RPCResult rpcResult) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    @Override
    public String targetAddress() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * No timeout response is written; the call only raises the exception.
     */
    public void flushTimeoutResponse() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * canWrite throws rather than returning false, so a caller that checks it before writing gets
     * an exception, not an answer.
     */
    public boolean canWrite() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    /**
     * The Timeout passed in is neither kept nor cancelled.
     */
    public void setTimeoutTask(Timeout timeoutTask) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.InterceptOutput was loaded by ").append(InterceptOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }
}
