package com.alibaba.dubbo.rpc.http.codec;

import java.io.IOException;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Encodes and decodes values and argument arrays; I is the input form, O the output form.
 */
public interface Codec<I, O> {
    String getName();

    String getContentType();

    void encode(O output, Object message) throws IOException;

    Object decode(I input, Class<?> type) throws IOException;

    void encode(O output, Object[] arguments) throws IOException;

    Object[] decode(I input, Class<?>[] types) throws IOException;
}
