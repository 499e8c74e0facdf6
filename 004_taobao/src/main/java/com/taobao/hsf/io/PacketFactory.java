package com.taobao.hsf.io;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.stream.Stream;

/**
 * 从{@link Invocation} 与 {@link RPCResult}<br>
 * 转化成 {@link RequestPacket} 与 {@link ResponsePacket}<br>
 *
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface PacketFactory {
    /**
     * 创建一个{@link Invocation}的请求包
     *
     * @param invocation the incoming invocation
     * @param client     the client connection
     * @return the outgoing request packet
     */
    RequestPacket clientCreate(Invocation invocation, Stream client);

    /**
     * 通过请求包来创建一个{@link Invocation}
     *
     * @param request the incoming request packet
     * @param server  server connection
     * @return the outgoing invocation
     */
    Invocation serverGet(RequestPacket request, Stream server);

    /**
     * 通过{@link Invocation} 的 {@link RPCResult} 来创建 response packet
     *
     * @param rpcResult the result to send back
     * @param server    the (server) connection to send the result back
     * @return the outgoing response packet
     */
    ResponsePacket serverCreate(RPCResult rpcResult, Stream server);

    /**
     * 通过返回包和客户端创建一个{@link RPCResult}
     *
     * @param response the incoming response packet
     * @param client   the client connection
     * @return the outgoing rpc result
     */
    RPCResult clientGet(ResponsePacket response, Stream client);


    /**
     * 创建一个客户端 heartBeat 请求包
     *
     * @return the outgoing client heartBeat request packet
     */
    RequestPacket clientCreateHeartbeatRequest();

    /**
     * 创建一个服务端 heartBeat 返回包
     *
     * @param requestId the clientRequestId using to bind with client heartBeat request packet
     * @return the outgoing server heartBeat response packet
     */
    ResponsePacket serverCreateHeartbeatResponse(long requestId);


    /**
     * 返回该工厂所服务的协议类型
     */
    byte[] servedForProtocol();
}
