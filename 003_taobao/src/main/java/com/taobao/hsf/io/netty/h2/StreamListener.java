/*
 * Callback interface, told when messages can be pulled from a producer and when ready.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.InputStream;

public interface StreamListener {
    void messagesAvailable(MessageProducer producer);

    void onReady();

    interface MessageProducer {
        InputStream next();
    }
}
