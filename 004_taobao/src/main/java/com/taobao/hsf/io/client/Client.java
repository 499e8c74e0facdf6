/*
 * Declares a client contract that maps each remote ServiceURL to a ClientStream, lists every
 * stream it holds, and reports connection status along with heartbeat, idle-time and water-mark
 * settings. The five string constants are the property keys for those settings.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.io.stream.ClientStream;

import java.util.List;

import com.taobao.hsf.protocol.ServiceURL;

/**
 * 负责上游链接的发现和建立
 *
 */
public interface Client {

    String HSF_HB_SENT_INTERVAL_KEY = "hsf.hb.sent.interval";
    String HSF_MAX_HB_FAILED_TIMES_KEY = "hsf.max.hb.failed.times";
    String HSF_CONN_MAX_IDLE_TIME_KEY = "hsf.conn.max.idle.time";
    String HSF_CLIENT_LOW_WATER_MARK = "hsf.client.low.water.mark";
    String HSF_CLIENT_HIGH_WATER_MARK = "hsf.client.high.water.mark";

    /**
     * Returns a ClientStream for the remote URL; whether it is found or created is left to
     * implementations.
     */
    ClientStream of(ServiceURL remoteUrl);

    List<ClientStream> getAllClientStream();

    ClientStream validate(ServiceURL serviceUrl);

    int getMaxConnIdleTime();

    int getHbSentInterval();

    int getMaxContinuousHbFailedTimes();

    boolean hasConnected(ServiceURL remotingUrl);

    boolean isWaterMarkEnabled();

    int getLowWaterMark();

    int getHighWaterMark();
}
