/*
 * Converts an RPC response into a Netty HttpResponse by choosing a Generator from the response's
 * request type. A response with no type goes to the default JSON generator. ByteStream and
 * JsonContent go to their registered generators.
 */
package com.taobao.hsf.remoting.netty.encoder;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.encoder.http.generator.ByteStreamGenerator;
import com.taobao.hsf.remoting.netty.encoder.http.generator.DefaultGenerator;
import com.taobao.hsf.remoting.netty.encoder.http.generator.Generator;
import com.taobao.hsf.remoting.netty.encoder.http.generator.JsonGenerator;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcResponse;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;
import java.util.Map;

public class NettyHttpEncoder extends MessageToMessageEncoder<NettyHttpRpcResponse> {

    /**
     * Static and shared by every encoder; each constructor puts the same two keys again, so the
     * map's contents stay the same.
     */
    private static Map<HttpRequestType, Generator> generators = Maps.newHashMap();
    private static Generator defaultGenerator = new DefaultGenerator();

    public NettyHttpEncoder() {
        generators.put(HttpRequestType.ByteStream, new ByteStreamGenerator());
        generators.put(HttpRequestType.JsonContent, new JsonGenerator());
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, NettyHttpRpcResponse httpRpcResponse, List<Object> out) throws Exception {

        HttpRequestType requestType = httpRpcResponse.getRequestType();
        if (requestType == null) {
            out.add(defaultGenerator.generate(httpRpcResponse));
        } else {
            Generator generator = generators.get(httpRpcResponse.getRequestType());
            // A type with no registered generator adds nothing to out.
            if (generator != null) out.add(generator.generate(httpRpcResponse));
        }
    }
}
