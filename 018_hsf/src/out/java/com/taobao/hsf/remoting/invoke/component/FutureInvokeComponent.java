/*
 * Submits a request without waiting for it and exposes the pending result as a Future. For the HSF
 * configuration style the Future is stored through HSFResponseFuture.setFuture; invoke itself
 * returns only a default value for the request's return class, or null when it has none.
 */
package com.taobao.hsf.remoting.invoke.component;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;
import com.taobao.hsf.remoting.service.InvokeService;
import com.taobao.hsf.tbremoting.invoke.HSFResponseFuture;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ReflectUtils;

import java.util.concurrent.Future;

public class FutureInvokeComponent implements InvokeService{

    private static final String INVOKE_REMOTE_FUTURE = "FUTURE";

    private static final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    @Override
    public String getKey() {
        return INVOKE_REMOTE_FUTURE;
    }

    @Override
    public Object invoke(HSFRequest hsfRequest,ServiceMetadata feDesc,RemotingURL remotingURL,
                         byte serializeType,int timeout, String sessionId) throws HSFException{
        try {
            Client client = NettyClientFactory.getInstance().get(remotingURL);
            // The request is written before the style check, so it is sent for every configuration
            // style, even when the Future is not stored.
            Future<Object> future = client.futureInvoke(hsfRequest,serializeType,timeout);
            if(feDesc.getConfigStyle()==EnumConfigStyle.HSF){
                HSFResponseFuture.setFuture(future);
            }
        } catch (Exception e) {
            throw new HSFException("eror on submit request on future invoke:", e);
        }
        // The send is logged only after a successful submit, because any failure above has already
        // thrown.
        logService.rpcClientSend();
        if (hsfRequest.getReturnClass() == null) {
            return null;
        }
        return ReflectUtils.defaultReturn(hsfRequest.getReturnClass());
    }
}
