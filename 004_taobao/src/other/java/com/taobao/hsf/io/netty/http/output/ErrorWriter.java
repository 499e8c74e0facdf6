/*
 * The constructor and both static writers throw a RuntimeException naming the loader that loaded
 * this class. A call to writeString or writeStringByStream therefore writes nothing to the channel
 * or stream. The request gets no error response from these methods, and the caller receives the
 * exception instead.
 */
package com.taobao.hsf.io.netty.http.output;

import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.remoting.HSFHttpRequest;

import io.netty.channel.ChannelHandlerContext;

public class ErrorWriter {
    /**
     * The message calls getClassLoader on this class, so the exception text shows which loader
     * picked it up.
     */
    public ErrorWriter() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.ErrorWriter was loaded by ").append(ErrorWriter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

	public static void writeString(String input, ChannelHandlerContext ctx, HSFHttpRequest httpRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.ErrorWriter was loaded by ").append(ErrorWriter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }

    public static void writeStringByStream(String input, ServerStream serverStreamStream, HSFHttpRequest httpRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.netty.http.output.ErrorWriter was loaded by ").append(ErrorWriter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.").toString());
    }
}
