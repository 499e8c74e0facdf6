/*
 * Singleton factory that opens a new Netty connection on each createClient call and maps the
 * resulting channel to its NettyClient, so code that holds a channel can look up or remove its
 * client. The constructor schedules a client-side scan with the invalid-callback task on the
 * shared timer.
 */
package com.taobao.hsf.remoting.netty.client;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.client.AbstractClientFactory;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.client.InvalidCallBackScanTask;
import com.taobao.hsf.remoting.client.ScanTask;
import com.taobao.hsf.remoting.exception.RemotingCheckedException;
import com.taobao.hsf.remoting.exception.RemotingUncheckedException;
import com.taobao.hsf.remoting.netty.NettySharedHolder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.Timer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class NettyClientFactory extends AbstractClientFactory {

    private static NettyClientFactory instance = new NettyClientFactory();

    private final Timer timer = NettySharedHolder.timer;

    private final Map<Channel, Client> channel2Client = new ConcurrentHashMap<Channel, Client>();

    private NettyClientFactory(){
        // Runs once, from the static instance initialiser; the first scan fires 60 seconds later.
        timer.newTimeout(new ScanAllClientRunnerClientSide(this,getScanTasks()),60L,TimeUnit.SECONDS);
    }

    public static NettyClientFactory getInstance() {
        return instance;
    }

    protected ScanTask[] getScanTasks() {
        return new ScanTask[] {new InvalidCallBackScanTask()};
    }

    public List<Channel> getAllChannels() {
        // Returns a snapshot copy, so later connects or removals do not change the list.
        return new ArrayList<Channel>(channel2Client.keySet());
    }

    @Override
    protected Client createClient(RemotingURL url) throws RemotingCheckedException {
        Bootstrap bootstrap = new Bootstrap();
        NettyClientHandler handler = new NettyClientHandler(this);
        bootstrap.group(NettySharedHolder.workerGroup).option(ChannelOption.TCP_NODELAY,true)
                .option(ChannelOption.SO_REUSEADDR, true).option(ChannelOption.ALLOCATOR,NettySharedHolder.byteBufAllocator)
                .channel(NioSocketChannel.class).handler(new NettyClienChannelInitializer(handler));
        // _CONNECTTIMEOUT defaults to 4000. Below 1000 the socket connect timeout is forced to
        // 4000, but the wait below still uses the raw value: for 500, Netty gets 4000 while
        // awaitUninterruptibly waits 500 ms.
        int timout = url.getParameter("_CONNECTTIMEOUT", 4000);
        if (timout < 1000) {
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS,4000);
        } else {
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS,timout);
        }

        String targetIP = url.getHost();
        int targetPort = url.getPort();

        ChannelFuture future = bootstrap.connect(new InetSocketAddress(targetIP,targetPort));
        // Success needs all three: the wait ended in time, the connect succeeded and the channel
        // is active. Only then is the channel mapped.
        if(future.awaitUninterruptibly(timout) && future.isSuccess() && future.channel().isActive()){
            Channel channel = future.channel();
            Client client = new NettyClient(url,channel);
            channel2Client.put(channel,client);
            return client;
        } else{
            // On failure the pending connect is cancelled and its channel closed, then remoting
            // error 113 is thrown with the host, port and timeout.
            future.cancel(true);
            future.channel().close();
            LoggerInit.LOGGER.warn("[remoting] failure to connect:" + targetIP);
            throw new RemotingUncheckedException(113, new String[] { targetIP, targetPort + "", timout + "" });
        }
    }

    public Client getCientByChannel(Channel channel) {
        return channel2Client.get(channel);
    }

    public void remove(Channel channel){
        // The parent remove runs only when the channel was mapped, so removing an unknown or
        // already removed channel does nothing.
        Client client = channel2Client.remove(channel);
        if(client!=null) {
            super.remove(client);
        }
    }

}
