package com.taobao.hsf2dubbo.remoting.exchange;

import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
 * The response to a request, when it comes.
 */
public interface ResponseFuture {
    Object get() throws RemotingException;

    Object get(int timeoutInMillis) throws RemotingException;

    boolean isDone();
}
