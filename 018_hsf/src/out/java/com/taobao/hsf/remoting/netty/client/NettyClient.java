/*
 * Client bound to one Netty channel. Requests are wrapped as a future wrapper, a callback wrapper
 * or a cleanup message and then written to the channel. The client also runs a self-rescheduling
 * heartbeat on the shared timer and exposes a heartbeat counter that can be incremented and reset.
 * Whether it is usable combines the inherited enable flag with the channel's writability and
 * activity, and closing it closes the channel.
 */
package com.taobao.hsf.remoting.netty.client;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.BaseRequest;
import com.taobao.hsf.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.AbstractClient;
import com.taobao.hsf.remoting.client.ClientFactory;
import com.taobao.hsf.remoting.client.HeartbeatListner;
import com.taobao.hsf.remoting.client.RequestOfCleanInvalidCallback;
import com.taobao.hsf.remoting.client.RequestWrapperOfCallback;
import com.taobao.hsf.remoting.client.RequestWrapperOfFuture;
import com.taobao.hsf.remoting.client.SendCallBackListener;
import com.taobao.hsf.remoting.exception.RemotingCheckedException;
import com.taobao.hsf.remoting.netty.NettySharedHolder;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.locale.LogResources;

import io.netty.channel.Channel;
import io.netty.util.Timeout;
import io.netty.util.TimerTask;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class NettyClient extends AbstractClient {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private final Channel channel;

    private int hbTimes = 0;

    public NettyClient(RemotingURL url, Channel channel) {
        super(url);
        this.channel = channel;
    }

    @Override
    public void sendRequest(final BaseRequest request, RequestWrapperOfFuture requestWrapperFuture) throws RemotingCheckedException {
        // The request size is reported before writing. writeAndFlush is asynchronous, so the send
        // counter is bumped whether or not the write later succeeds.
        EagleEye.requestSize(request.size());
        channel.writeAndFlush(requestWrapperFuture);
        RemotingRuntimeInfoHolder.getInstance().increasecountSendRequests();
    }

    @Override
    public void sendRequest(final BaseRequest request, SendCallBackListener callBackLisener)
            throws Exception {
        EagleEye.requestSize(request.size());
        // Unlike the future overload, this one builds the wrapper itself from the request and the
        // listener.
        channel.writeAndFlush(new RequestWrapperOfCallback(request,callBackLisener));
        RemotingRuntimeInfoHolder.getInstance().increasecountSendRequests();
    }


    @Override
    public void startHeartBeat()throws Exception{
        // The heartbeat request is built once, and the same object is sent again on every tick.
        final BaseRequest hbRequest = getServerType().generateHBRequest(this);
        // heartbeat every 27 seconds, rescheduled while the client stays enabled
        NettySharedHolder.timer.newTimeout(new TimerTask(){
            @Override
            public void run(Timeout timeout)throws Exception{
                try{
                    sendRequest(hbRequest,new HeartbeatListner(NettyClient.this));
                } catch (Throwable t){
                    LOGGER.error("","[remoting] HB error",t);
                } finally {
                    // Rescheduling sits in finally so a failed send does not stop heartbeats. Once
                    // the client is disabled or the channel inactive the chain ends and is not restarted here.
                    if(enable && channel.isActive()){
                        NettySharedHolder.timer.newTimeout(this,27L,TimeUnit.SECONDS);
                    }
                }
            }
        },27L,TimeUnit.SECONDS);
    }

    @Override
    public String getServerIP() {
        return ((InetSocketAddress)channel.remoteAddress()).getAddress().getHostAddress();
    }

    @Override
    public int getServerPort() {
        return ((InetSocketAddress)channel.remoteAddress()).getPort();
    }

    @Override
    public int inceaseAndGetHbTimes() {
        // Returns the count after incrementing, so the first call after a reset gives 1.
        hbTimes++;
        return hbTimes;
    }

    @Override
    public void resetHbTimes() {
        hbTimes = 0;
    }

    @Override
    public ClientFactory getClientFactory() {
        return NettyClientFactory.getInstance();
    }

    @Override
    public void doClose(String reason) {
        // A blank reason, or the literal text "null", is logged with a new Exception attached,
        // which records the stack of the code that closed the connection.
        if(StringUtils.isBlank(reason) || "null".equals(reason.trim())){
            LOGGER.info(LogResources.getLog("initCloseConnection", new Object[]{this, reason}),new Object[]{new Exception()});
        } else{
            LOGGER.info(LogResources.getLog("initCloseConnection", new Object[]{this, reason}));
        }
        // Closing the channel also ends the heartbeat chain at its next tick, because rescheduling
        // needs an active channel.
        channel.close();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("serverType:");
        sb.append(this.getServerType()).append(",").append(this.channel);
        return sb.toString();
    }

    @Override
    public boolean isEnabled() {
        // Netty's writability follows the outbound buffer water marks, so a channel with a
        // backed-up buffer reports the client as disabled while it is still connected.
        return channel.isWritable() && enable;
    }

    @Override
    public boolean isConnected() {
        return channel.isActive();
    }

    @Override
    public void removeAllInvalidRequestCallBack(long invalidTime) {
        // Cleanup is sent as a message through the channel, carrying the age threshold, instead of
        // being done here.
        channel.writeAndFlush(new RequestOfCleanInvalidCallback(invalidTime));
    }

}
