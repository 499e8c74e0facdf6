/*
 * Dispatches body decoding by request type. ByteStream goes to ByteStreamRealizer, and JsonContent
 * goes to RestfulRealizer, which accepts the body as is. The map is static, and each constructor
 * puts the same two entries again, so all instances share them.
 */
package com.taobao.hsf.remoting.netty.encoder.http.realizer;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.http.HttpRequestType;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.middleware.logger.Logger;

import java.util.HashMap;

public class Realizers {

    private static Logger log = LoggerInit.LOGGER;
    private static final HashMap<HttpRequestType, Realizer> realizers = new HashMap<HttpRequestType, Realizer>();

    public Realizers() {
        realizers.put(HttpRequestType.ByteStream, new ByteStreamRealizer());
        realizers.put(HttpRequestType.JsonContent, new RestfulRealizer());
    }

    public boolean realize(HttpRequestType requestType, NettyHttpRpcRequest httpRpcRequest) {

        Realizer realizer = realizers.get(requestType);
        // A type with no realizer is logged and reported as failure, which the decoder turns into
        // a 400.
        if (realizer == null) {
            log.warn("Could not realize http post body.Origin Request is : [" + httpRpcRequest + " ]");
            return false;
        } else {
            return realizer.realize(httpRpcRequest);
        }
    }
}
