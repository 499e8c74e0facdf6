/*
 * Netty TimerTask whose run always throws a RuntimeException naming the class loader that defined
 * it. A HashedWheelTimer running it catches and logs that exception.
 */
package com.taobao.hsf.io.netty.tcp;

import io.netty.util.Timeout;
import io.netty.util.TimerTask;

class NettyClientStreamTimerTask implements TimerTask {

    @Override
    public void run(Timeout timeout) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClientStream$1 was loaded by "
            + NettyClientStreamTimerTask.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
