/*
 * Declares a deprecated stream-based codec contract; NEED_MORE_INPUT is null, so a null decode
 * result equals that constant.
 */
package com.taobao.hsf2dubbo.remoting;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public interface Codec {
    Object NEED_MORE_INPUT = null;

    void encode(Channel channel, OutputStream output, Object message) throws IOException;

    Object decode(Channel channel, InputStream input) throws IOException;
}
