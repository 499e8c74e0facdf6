/*
 * Collects the futures of several HSF calls made one after another, then waits for them all and
 * returns their results in call order. The constructor installs a future listener that appends
 * each newly set future to the list. add records a null slot for a null proxy, and start walks the
 * list, then removes the listener.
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
 * 利用多服务并行调用
 *
 */
public class HsfParallelRpc {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * 存放 hsf请求的 Future
     */
    private final List<HSFFuture> requestFutureList = new ArrayList<HSFFuture>();

    public HsfParallelRpc() {
        // 并行调用hsf 通过监听器，添加HSF 调用的Future
        HSFResponseFuture.setFutureListener(new HSFFutureListener() {
            @Override
            public void onSetFuture() {
                try {
                    requestFutureList.add(HSFResponseFuture.getFuture());
                } catch (HSFException e) {
                    // The null keeps the slot, so later results stay lined up with their calls,
                    // and start reports this slot as null.
                    requestFutureList.add(null);
                    LOGGER.error("", "[HsfParallelRpc] not Future set:", e);
                }
            }
        });
    }

    /**
     * 每一次也要立即添加到集合中去，不然获取的结果值有问题
     */
    public <T> T add(T hsfProxy) {
        if (hsfProxy == null) {
            requestFutureList.add(null);
            return null;
        }
        ThreadLocalUtil.convertToFuture();
        return hsfProxy;
    }

    /**
     * 开始并行调用
     */
    public List<Object> start() {
        List<Object> result = new ArrayList<Object>(requestFutureList.size());
        try {
            for (HSFFuture future : requestFutureList) {
                if (future == null) {
                    result.add(null);
                    continue;
                }
                try {
                    // Waits with the largest int timeout. A failure goes into the result list as
                    // the Throwable itself instead of being thrown.
                    result.add(future.getResponse(Integer.MAX_VALUE));
                } catch (Throwable e) {
                    result.add(e);
                }
            }
            return result;
        } finally {
            // Clearing the listener in finally stops later calls from being appended, even if
            // collecting the results throws.
            HSFResponseFuture.setFutureListener(null);
        }
    }
}
