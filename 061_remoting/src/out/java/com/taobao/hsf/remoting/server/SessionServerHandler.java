/*
 * Handles session requests, where a handshake carries the full method description and a hash
 * request carries only a numeric id for it. A handshake registers its service, method and argument
 * types in headerPool and has the returned id stored on the request. A hash request has its id
 * resolved back into those fields. The completed request is then converted by SessionRemotingUtil
 * and passed to the RpcRequestProcessor. Any Throwable gets a SERVER_ERROR RpcResponse with an
 * HSF-0032 string, and RpcContext attachments are cleared afterwards.
 */
package com.taobao.hsf.remoting.server;

import com.alibaba.dubbo.rpc.RpcContext;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.Connection;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.ResponseStatus;
import com.taobao.hsf.remoting.RpcResponse;
import com.taobao.hsf.remoting.server.output.ServerOutput;
import com.taobao.hsf.remoting.server.output.SessionOutput;
import com.taobao.hsf.remoting.session.SessionHashPool;
import com.taobao.hsf.remoting.session.SessionRequest;
import com.taobao.hsf.remoting.util.SessionRemotingUtil;
import com.taobao.hsf.util.MethodInfo;
import com.taobao.hsf.util.SessionHashUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Date;
import java.util.concurrent.Executor;

public class SessionServerHandler implements ServerHandler<SessionRequest> {

    private final static Logger LOGGER = LoggerInit.LOGGER;
    private final RpcRequestProcessor rpcRequestProcessor;
    /**
     * Maps hash ids to method-info strings. Each handler has its own pool, so an id resolves only
     * through the handler that generated it.
     */
    private SessionHashPool<String> headerPool = new SessionHashPool<String>();
    private SessionHashPool<byte[]> bodyPool = new SessionHashPool<byte[]>();

    public SessionServerHandler(RpcRequestProcessor rpcRequestProcessor) {
        this.rpcRequestProcessor = rpcRequestProcessor;
    }

    @Override
    public void handleRequest(SessionRequest request, Connection connection, long receiveAt) {
        try {
            // doHash has to run before convert, because a hash request carries no service, method
            // or argument types until they are filled in from headerPool.
            ServerOutput output = new SessionOutput(connection, request, receiveAt);
            doHash(request);
            rpcRequestProcessor.handleRequest(SessionRemotingUtil.convert(request), output);
        } catch (Throwable t) {
            LOGGER.error("", "[Provider Error]:" + connection, t);
            byte[] responseException = LoggerHelper
                    .getErrorCodeStr("hsf", "HSF-0032", "业务问题",
                            "please check log on server side that unknown server error happens @" + new Date()
                                    + ",on connection:" + connection)
                    .getBytes(RemotingConstants.DEFAULT_CHARSET);
            connection.writeResponse(
                    new RpcResponse(request.getRequestID(), request.codecType(),
                            ResponseStatus.SERVER_ERROR, responseException));
        } finally {
            RpcContext.getContext().clearAttachments();
        }
    }

    /**
     * Records or restores the method header according to sessionStatus; any other status leaves
     * the request unchanged.
     */
    private void doHash(SessionRequest request) {
        switch (request.sessionStatus()) {
            case HeaderHandshake: {
                // The pool returns an id for the method-info string built from service, method and
                // argument types, and that id is stored on the request.
                Integer hashId = headerPool.generate(
                        SessionHashUtil.buildMethodInfo(
                                request.targetInstanceName(),
                                request.methodName(), request.argTypes()));
                request.headerHashValue(hashId);
                break;
            }
            case HeaderHash: {
                Integer hashId = request.headerHashValue();
                String methodInfoStr = headerPool.get(hashId);
                // An id that is not in the pool cannot be resolved, so the request fails here and
                // the catch in handleRequest answers with SERVER_ERROR.
                if (methodInfoStr == null) {
                    String errorMsg = "Cannot get method info by hashId : " +
                            hashId + " , something wrong in hsf process.";
                    LOGGER.error(errorMsg, "!");
                    throw new RuntimeException(errorMsg);
                }
                // Parsing the stored string back into a MethodInfo restores the service name,
                // method name and argument types on the request.
                MethodInfo methodInfo = SessionHashUtil.extractMethodInfo(methodInfoStr);
                request.targetInstanceName(methodInfo.getServiceName())
                        .methodName(methodInfo.getMethodName()).argTypes(methodInfo.getArgsTypes());
                break;
            }
            default:break;
        }
    }

    @Override
    public Executor getExecutor(SessionRequest request) {
        // Uses the target instance name as it stands on the request when this is called.
        return rpcRequestProcessor.getExecutor(request.targetInstanceName());
    }
}
