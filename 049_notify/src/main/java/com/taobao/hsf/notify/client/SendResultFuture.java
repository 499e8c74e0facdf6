/*
 * Adapts a Future of the remoting client's SendResult into a Future of this package's SendResult.
 * Cancellation and status checks pass straight to the wrapped future. Both get variants block on
 * it and then convert the value with SendResultConverter.convertFromNotify, so a null value
 * becomes an ERROR result rather than null.
 */
package com.taobao.hsf.notify.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SendResultFuture implements Future<SendResult> {
    private final Future<com.taobao.notify.remotingclient.SendResult> sendResultFuture;
    
    public SendResultFuture(Future<com.taobao.notify.remotingclient.SendResult> sendResultFuture) {
        this.sendResultFuture = sendResultFuture;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return sendResultFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public SendResult get() throws InterruptedException, ExecutionException {
        return SendResultConverter.convertFromNotify(sendResultFuture.get());
    }

    @Override
    public SendResult get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Timeout, interruption and execution exceptions from the wrapped get propagate unchanged;
        // conversion runs only once a value has arrived.
        return SendResultConverter
                .convertFromNotify(sendResultFuture.get(timeout, unit));
    }

    @Override
    public boolean isCancelled() {
        return sendResultFuture.isCancelled();
    }

    @Override
    public boolean isDone() {
        return sendResultFuture.isDone();
    }

}
