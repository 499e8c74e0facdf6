package com.taobao.hsf.tbremoting.invoke;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A future whose response is already at hand (for example the HSFResponse of a local call): done
 * from the start, never cancelled.
 */
public class RemotingResponseFuture implements Future<Object> {

    private final Object response;

    public RemotingResponseFuture(Object response) {
        this.response = response;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return response;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return response;
    }
}
