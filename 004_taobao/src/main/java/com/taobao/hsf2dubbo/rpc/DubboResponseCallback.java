package com.taobao.hsf2dubbo.rpc;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;

/**
 * Told the outcome of an asynchronous call (see AsyncDubboCallBack).
 */
public interface DubboResponseCallback {
    void onAppResponse(HSFRequest request, Object appResponse);

    void onAppException(HSFRequest request, Throwable e);

    void onHSFException(HSFRequest request, HSFException e);
}
