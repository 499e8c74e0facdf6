/*
 * Makes a blocking call by submitting through the client's future path and then waiting up to the
 * timeout for the response. Transport failures, waits that run out and server-reported errors are
 * all rethrown as a RuntimeException wrapping an HSFException or an HSFTimeOutException, so invoke
 * raises no checked exception.
 */
package com.taobao.hsf.remoting.invoke.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.exception.HSFTimeOutException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.client.ClientFactory;
import com.taobao.hsf.remoting.exception.RemotingUncheckedException;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;
import com.taobao.hsf.remoting.service.InvokeService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SyncInvokeComponent implements InvokeService {

    private final ClientFactory clientFactory = NettyClientFactory.getInstance();

    private final LogService logService = HSFServiceContainer.getInstance(LogService.class);

    @Override
    public String getKey() {
        return "SYNC";
    }

    @Override
    public Object invoke(final HSFRequest hsfRequest, ServiceMetadata feDesc, RemotingURL remotingURL,
                         byte serializeType,int timeout, String sessionId) throws HSFException {
        final HSFResponse hsfResp;
        try {
            Client client = clientFactory.get(remotingURL);

            Future<Object> future = client.futureInvoke(hsfRequest, serializeType, timeout);
            logService.rpcClientSend();
            // The same timeout goes to the client with the request and is used again here as the
            // wait bound in milliseconds.
            hsfResp = (HSFResponse) future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // An ExecutionException is also reported as HSFTimeOutException, but without the
            // timeout value.
            throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()), e));
        } catch (TimeoutException e) {
            throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()),
                    timeout + "", e));
        } catch (RemotingUncheckedException e) {
            // 超时也要抓
            if (e.getErrorCode().getCode() == 103) {

                // Only remoting error code 103 is mapped to HSFTimeOutException; any other code
                // becomes a plain HSFException.
                throw new RuntimeException(new HSFTimeOutException(getErrorLog(e.getMessage()),
                        timeout + "", e));
            }
            throw new RuntimeException(new HSFException("", e));
        } catch (Exception e) {
            throw new RuntimeException(new HSFException("", e));
        }
        // An error response uses the server message for both arguments. Otherwise the payload is
        // returned as it is, even when it is a Throwable.
        if (hsfResp.isError()) {
            throw new RuntimeException(new HSFException(hsfResp.getErrorMsg(),
                    hsfResp.getErrorMsg()));
        } else {
            return hsfResp.getAppResponse();
        }
    }

    private String getErrorLog(String errorMsg){
        // Tags the message with the fixed hsf, HSF-0002 and Biz-Problem values for the
        // timeout-style paths above.
        return LoggerHelper.getErrorCodeStr("hsf","HSF-0002","Biz-Problem",errorMsg);
    }

}
