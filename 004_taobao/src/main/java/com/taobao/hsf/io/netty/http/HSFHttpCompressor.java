/*
 * Extends Netty's HttpContentCompressor, but beginEncode throws a RuntimeException that names this
 * class and the class loader that loaded it. Encoding any response through this compressor
 * therefore fails.
 */
package com.taobao.hsf.io.netty.http;

import io.netty.handler.codec.http.HttpContentCompressor;
import io.netty.handler.codec.http.HttpContentEncoder;
import io.netty.handler.codec.http.HttpResponse;

public class HSFHttpCompressor extends HttpContentCompressor {

    @Override
    protected HttpContentEncoder.Result beginEncode(HttpResponse httpResponse, String acceptEncoding) throws Exception {
        throw new RuntimeException(HSFHttpCompressor.class.getName() + " was loaded by " + HSFHttpCompressor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
