/*
 * A provider-side Dubbo filter, activated in the provider group at order 200, that checks whether
 * the invoked method has a ProviderMethodModel. If it does, the call passes to the next invoker
 * unchanged. If not, the call stops here and is answered with METHOD_NOT_FOUND, without reaching
 * the service.
 */
package com.taobao.hsf.rpc.server;

import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.rpc.HSFOutboundRpcResult;
import com.taobao.hsf.util.InvocationUtil;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Arrays;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ProviderMethodModel;

@Activate(group = "provider", order = 200)
public class MethodAbsenceFilter implements Filter {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // A null model is the only signal that the method is absent.
        ProviderMethodModel providerMethodModel = ModelUtil.getProviderMethodModel(invocation);
        if (null == providerMethodModel) {
            return processMethodNotFound(invocation);
        } else {
            return invoker.invoke(invocation);
        }
    }

    /**
     * The NoSuchMethodException is never thrown: it supplies the HSF-0030 text for the log and its
     * simple class name for the reply. The client message names the invocation signature and the
     * IP read from the "_remote_ip" thread-local, which is appended as "null" if unset. The reply
     * is wrapped with AsyncRpcResult.newDefaultAsyncResult, so callers receive it as an ordinary
     * Result rather than an exception.
     */
    public Result processMethodNotFound(Invocation invocation) {
        String remoteHost = (String) ThreadLocalUtil.get("_remote_ip");
        String serviceName = invocation.getServiceName();
        String methodName = invocation.getMethodName();
        String[] argSigs = invocation.getCompatibleParamSignatures();
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                "HSF-0030", "BIZ",
                "[HSF-Provider] cannot find method: " + methodName + "; service name: " + serviceName
                        + "; param: " + methodName + Arrays.toString(argSigs));
        NoSuchMethodException t = new NoSuchMethodException(errorCodeStr);
        StringBuilder warnMsgBuilder = new StringBuilder();
        warnMsgBuilder.append("[HSF-Provider] execute [");
        warnMsgBuilder.append(InvocationUtil.generateInvocationSignature(invocation));
        warnMsgBuilder.append("] got ").append(t.getClass().getSimpleName());
        warnMsgBuilder.append(", clientIp: ").append(remoteHost);
        HSFOutboundRpcResult hsfResponse = new HSFOutboundRpcResult();
        hsfResponse.setErrorMsg(warnMsgBuilder.toString());
        hsfResponse.setErrorType(t.getClass().getSimpleName());
        hsfResponse.setStatus(ResponseStatus.METHOD_NOT_FOUND);
        LOGGER.warn(InvocationUtil.dumpInvocation(invocation, true, LOGGER.isDebugEnabled()), t);
        return AsyncRpcResult.newDefaultAsyncResult(hsfResponse, invocation);
    }
}
