/*
 * Gathers the futures of several asynchronous remote calls, then waits on each in turn and returns
 * their outcomes in the order they were recorded. The constructor installs a listener that appends
 * each future as it is set. add prepares a proxy for its next call, or reserves a slot for a null
 * proxy. start collects the responses and removes the listener. Calls go add, then the proxy
 * method, and finally start.
 */
package com.taobao.hsf.extend.parallel;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tbremoting.invoke.HSFFuture;
import com.taobao.hsf.tbremoting.invoke.HSFFutureListener;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.List;

public class HsfParallelRpc {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * The listener and start share this list, so a result's index follows the order in which
     * futures or null slots were added.
     */
    private final List<HSFFuture> requestFutureList = new ArrayList<HSFFuture>();

    public HsfParallelRpc() {
        // Collects the future of each asynchronous call made through a proxy passed to add()
        HSFResponseFuture.setFutureListener(new HSFFutureListener() {
            public void onSetFuture() {
                try {
                    requestFutureList.add(HSFResponseFuture.getFuture());
                } catch (HSFException e) {
                    // A null placeholder keeps later results at their positions in start().
                    requestFutureList.add(null);
                    String errorCodeStr =
                            LoggerHelper.getErrorCodeStr("HSF", "HSF-0053", "HSF", "future not set");
                    LOGGER.error("HSF-0053", errorCodeStr, e);
                }
            }
        });
    }

    public <T> T add(T hsfProxy) {
        if (hsfProxy == null) {
            // A null proxy still takes a slot, so its result in start() is null.
            requestFutureList.add(null);
            return null;
        } else {
            // Requests future mode before the proxy call is made, so onSetFuture can record that
            // call's future.
            ThreadLocalUtil.convertToFuture();
            return hsfProxy;
        }

    }

    public List<Object> start() {

        List<Object> result = new ArrayList<Object>(requestFutureList.size());

        try {

            for (HSFFuture future : requestFutureList) {
                if (future == null) {
                    result.add(null);
                    continue;
                }
                try {
                    // Waits with the largest int value as the timeout; a failing call stores its
                    // Throwable in that slot instead of a response.
                    result.add(future.getResponse(2147483647L));
                } catch (Throwable e) {
                    result.add(e);
                }
            }

        } finally {
            // Clearing the listener in finally stops later calls from being collected, even if
            // waiting throws.
            HSFResponseFuture.setFutureListener(null);
        }

        return result;
    }
}
