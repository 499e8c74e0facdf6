/*
 * Issues several remote calls without waiting, then gathers their answers in call order. The
 * constructor installs a listener that appends each future reported by HSFResponseFuture to a
 * shared list. Callers wrap each proxy with add before invoking it, then call start to wait on
 * every future.
 */
package com.taobao.hsf.extend.parallel;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tbremoting.invoke.HSFFuture;
import com.taobao.hsf.tbremoting.invoke.HSFFutureListener;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 *  rpc call and continue
 */
public class HsfParallelRpc {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * start returns results by the same index, so null entries hold places for null proxies or
     * failed future lookups.
     */
    private final List<HSFFuture> requestFutureList = new ArrayList<HSFFuture>();

    public HsfParallelRpc() {
        HSFResponseFuture.setFutureListener(new HSFFutureListener() {
            public void onSetFuture() {
                try {
                    requestFutureList.add(HSFResponseFuture.getFuture());
                } catch (HSFException e) {
                    requestFutureList.add(null);
                    LOGGER.error("", "[HsfParallelRpc] not Future set:", e);
                }
            }
        });
    }

    public <T> T add(T hsfProxy) {
        if (null == hsfProxy) {
            requestFutureList.add(null);
            return null;
        }
        // The caller invokes the method on the returned proxy; its future reaches the list through
        // the listener.
        ThreadLocalUtil.convertToFuture();
        return hsfProxy;
    }

    public List<Object> start() {
        List<Object> result = new ArrayList<Object>(requestFutureList.size());
        try {
            for (HSFFuture future : requestFutureList) {
                if (null == future) {
                    result.add(null);
                    continue;
                }
                try {
                    result.add(future.getResponse(Integer.MAX_VALUE));
                }
                catch (Throwable e) {
                    // Failures are returned as the Throwable itself, so callers must check each
                    // element's type.
                    result.add(e);
                }
            }
        }
        finally {
            // Runs even if waiting fails, so later calls stop being recorded here.
            HSFResponseFuture.setFutureListener(null);
        }

        return result;
    }



}
