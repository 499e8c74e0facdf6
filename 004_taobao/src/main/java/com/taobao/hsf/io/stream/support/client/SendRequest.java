/*
 * Message listener covering the three stages of sending a request packet over a client stream: the
 * write itself, then the success and failure callbacks after it. Every one of these, and the
 * constructor, throws a RuntimeException naming this class's loader and the container it should
 * come from.
 */
package com.taobao.hsf.io.stream.support.client;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.support.ClientStreamMessageListenerAdapter;

@Tag("tcp")
@Order(3)
public class SendRequest extends ClientStreamMessageListenerAdapter
{
    public SendRequest()
    {
        // The message is built the same way in every member, so the reported loader is always the
        // one that defined this class, whichever member fails.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendRequest was loaded by " + SendRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void write(Client client, ClientStream stream, RequestPacket message)
    {
        // The request packet is never written to the stream; the exception is thrown before any
        // parameter is used.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendRequest was loaded by " + SendRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 消息发送成功
     */
    @Override
    public void writeSuccess(Client client, ClientStream stream, RequestPacket message)
    {
        // Like write, this ignores the client, stream and packet it is given.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendRequest was loaded by " + SendRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 消息发送失败
     */
    @Override
    public void writeFailed(Client client, ClientStream stream, RequestPacket message, Throwable caused)
    {
        // As in ExceptionCaught, the caused throwable is not chained into the new exception, so
        // the original failure is lost.
        throw new RuntimeException("com.taobao.hsf.io.stream.support.client.SendRequest was loaded by " + SendRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
