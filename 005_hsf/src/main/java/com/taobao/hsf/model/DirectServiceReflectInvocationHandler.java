/*
 * Serves a request against a direct-service target in the same process. It looks up the method by
 * name and argument signatures, calls it reflectively under the business class loader, and wraps
 * the HSFResponse in a future that is already completed. An exception thrown by the target becomes
 * a service error that carries the exception. A missing method yields METHOD_NOT_FOUND, and any
 * other failure yields UNKNOWN_ERROR.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.InvocationUtil;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.hsf.util.ExceptionUtil;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.hsf.util.concurrent.SettableFuture;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

@Name("clientSideSimpleReflectInvocation")
public class DirectServiceReflectInvocationHandler implements InvocationHandler {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Read once, when the class loads, from the container's Env. It feeds the prefix added to
     * business exception messages.
     */
    private static String  host                          = HSFServiceContainer.getInstance(Env.class).getHost();
    private static String  defaultExceptionOverrideMsgPrefix = "Exception From Host:[" + host + "]";

    private final ClassLoader bizLoader;
    private final DirectServiceModel serviceModel;


    /**
     * The callable methods come from getClass().getMethods(), so only public methods, inherited
     * ones included, can be dispatched. A null target makes this constructor throw
     * NullPointerException.
     */
    public DirectServiceReflectInvocationHandler(DirectServiceSupplierInterface service, ClassLoader bizLoader) {
        this.bizLoader = bizLoader;
        this.serviceModel = new DirectServiceModel(service.getTarget(), service.getTarget().getClass().getMethods(), service.getServiceName());
    }

       /**
        * The response gets a fixed message and only the exception's simple class name. The full
        * exception and a dump of the invocation go to the error log under HSF-0069.
        */
       private static void processUnknownException(Invocation invocation, HSFResponse hsfResponse, Throwable t) {
        String errorType = t.getClass().getSimpleName();
        hsfResponse.setStatus(ResponseStatus.UNKNOWN_ERROR);
        hsfResponse.setErrorMsg("ReflectInvokeUnknownException");
        hsfResponse.setErrorType(errorType);

        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0069", "HSF",
            "reflect on client service occur exception\n" +
                    InvocationUtil.dumpInvocation(invocation, true, LOGGER.isDebugEnabled()));
        LOGGER.error("HSF-0069", errorCodeStr, t);
    }

    /**
     * Unwraps the target's own exception and returns it as the application response. Its message
     * is prefixed in place, so the logged exception carries the host prefix too. The SERVICE_ERROR
     * status is set on the invocation.
     */
    private static void processBizException(Invocation invocation, HSFResponse hsfResponse,
                                            InvocationTargetException ivke) {
        Throwable bizException = ivke.getCause();
        hsfResponse.setAppResponse(bizException);
        ExceptionUtil.changeExceptionMessageWithPrefix(bizException, defaultExceptionOverrideMsgPrefix);

        String errorType = bizException.getClass().getSimpleName();
        hsfResponse.setErrorType(errorType);
        invocation.setResponseStatus(ResponseStatus.SERVICE_ERROR);

        if (LOGGER.isWarnEnabled()) {
            LOGGER.warn(InvocationUtil.dumpInvocation(invocation, true, LOGGER.isDebugEnabled()), bizException);
        }
    }

    /**
     * The NoSuchMethodException is never thrown. It only supplies the logged message and the
     * error-type name. METHOD_NOT_FOUND is set on both the response and the invocation.
     */
    private static void processMethodNotFound(Invocation invocation, HSFResponse hsfResponse) {
        HSFRequest hsfRequest = invocation.getHsfRequest();
        String remoteHost = invocation.getPeerIP();
        String serviceUniqueName = hsfRequest.getTargetServiceUniqueName();
        String methodName = hsfRequest.getMethodName();
        String[] sig = hsfRequest.getMethodArgSigs();
        String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0030", "BIZ",
            "[HSF-Client-Service] can not find method: " + methodName + "; service name: " + serviceUniqueName +
                    "; param: " + methodName + Arrays.toString(sig));
        NoSuchMethodException t = new NoSuchMethodException(errorCodeStr);
        hsfResponse.setStatus(ResponseStatus.METHOD_NOT_FOUND);

        String warnMsgBuilder = "[HSF-Client-Service] execute ["
                + invocation.generateInvocationSignature() + "] got " + t.getClass().getSimpleName() + ", serverIp: "
                + remoteHost;
        hsfResponse.setErrorMsg(warnMsgBuilder);
        hsfResponse.setErrorType(t.getClass().getSimpleName());
        invocation.setResponseStatus(ResponseStatus.METHOD_NOT_FOUND);
        LOGGER.warn(InvocationUtil.dumpInvocation(invocation, true, LOGGER.isDebugEnabled()), t);
    }

       /**
        * The caller's context loader is captured before the try, and the finally block restores it
        * even when lookup or invocation throws. The business loader is switched in only when a
        * method was found.
        */
       private  HSFResponse handleRequest0(Invocation invocation, HSFRequest hsfRequest) {
        HSFResponse hsfResponse = new HSFResponse();
        ClassLoader tcl = Thread.currentThread().getContextClassLoader();

        try {
            DirectServiceMethodModel methodModel = serviceModel.getMethodModel(hsfRequest.getMethodName(), hsfRequest.getMethodArgSigs());
            if (methodModel != null) {
                // invoke
                Object[] methodArgs = hsfRequest.getMethodArgs();
                ClassLoaderUtil.switchContextLoader(this.bizLoader);
                Object appResp = methodModel.getMethod().invoke(serviceModel.getProxyObject(), methodArgs);
                hsfResponse.setAppResponse(appResp);
            } else {
                // ignore, notify target method not found
                processMethodNotFound(invocation, hsfResponse);
            }
        } catch (InvocationTargetException ivke) {
            // Listed before the Throwable handler, so exceptions thrown by the target are reported
            // as business errors rather than unknown ones.
            processBizException(invocation, hsfResponse, ivke);
            return hsfResponse;
        } catch (Throwable t) {
            // Catches failures of the reflective call itself, such as arguments that do not match
            // the method, and errors during the lookup.
            processUnknownException(invocation, hsfResponse, t);
            return hsfResponse;
        } finally {
            ClassLoaderUtil.switchContextLoader(tcl);
        }
        return hsfResponse;
    }


    /**
     * Runs the request on the calling thread. The future is set before it is returned, so the
     * caller always receives a completed future.
     */
    @Override
    public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
        SettableFuture<RPCResult> defaultRPCFuture = Futures.createSettableFuture();

        HSFResponse hsfResponse = this.handleRequest0(invocation, invocation.getHsfRequest());
        RPCResult rpcResult = new RPCResult();
        rpcResult.setHsfResponse(hsfResponse);
        defaultRPCFuture.set(rpcResult);

        return defaultRPCFuture;
    }
}
