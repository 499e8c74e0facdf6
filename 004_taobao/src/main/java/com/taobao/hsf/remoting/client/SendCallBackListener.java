package com.taobao.hsf.remoting.client;

import com.taobao.hsf.domain.HSFResponse;

import java.util.concurrent.Executor;

/**
 * 响应回调接口
 */
public interface SendCallBackListener {
    /**
     * 响应结果集
     */
    void onResponse(HSFResponse hsfResponse);

    /**
     * 监听者，一般是从这里拿到线程池的
     */
    Executor getExecutor();
}
