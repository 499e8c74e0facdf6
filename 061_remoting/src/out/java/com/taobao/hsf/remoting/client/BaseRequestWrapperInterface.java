/*
 * Contract for a pending request's wrapper: the transport delivers a response to it, or tells it
 * that the connection closed or the call timed out.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.BaseResponse;

public interface BaseRequestWrapperInterface {
    public BaseRequest getRequest();
    public long getStartTime();

    public void onResponse(BaseResponse response);

    public void removeAllRequestCallBackWhenClose();

    public void cleanupInvalidCallBack();

}
