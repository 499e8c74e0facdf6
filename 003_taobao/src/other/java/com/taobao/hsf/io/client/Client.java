package com.taobao.hsf.io.client;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Map;

/**
 * Client
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface Client {
    /**
     * These are public key strings in a shared interface. Code may use either the constant or its
     * literal text, so changing a value also changes the key that configuration must use.
     */
    public static final String HSF_HB_SENT_INTERVAL_KEY           = "hsf.hb.sent.interval";
    public static final String HSF_MAX_HB_FAILED_TIMES_KEY        = "hsf.max.hb.failed.times";
    public static final String HSF_CONN_MAX_IDLE_TIME_KEY        = "hsf.conn.max.idle.time";
    /**
     * The two water mark keys matter only when isWaterMarkEnabled returns true, according to the
     * getter contracts below.
     */
    public static final String HSF_CLIENT_LOW_WATER_MARK          = "hsf.client.low.water.mark";
    public static final String HSF_CLIENT_HIGH_WATER_MARK         = "hsf.client.high.water.mark";

    /**
     * get client stream
     * @param url
     * @return
     */
    public ClientStream of(ServiceURL url);

    /**
     * validate client stream, find usable client stream for sending message.
     * 1. return null if and only if there is no hit or all streams are invalid
     * 2. fallback to another stream automatically for heartbeat message
     * @param url
     * @return
     */
    public ClientStream validate(ServiceURL url);

    /**
     * Return the max connection idle time(unit ms), connection not bound to any service is invalid after the max idle
     * time.
     * The connection not bound to any service means there has no consumer for the global connection model, or there
     * has no request for the private connection model.
     * @return The max connection idle time. The unit is milliseconds.
     */
    public int getMaxConnIdleTime();

    /**
     * Return the heart beat sent interval(unit ms).
     * The connection will send a heart beat package after the heart beat interval, if no other requests has been sent
     * during the time.
     * @return The heart beat sent interval. The unit is millisecond.
     */
    public int getHbSentInterval();

    /**
     * Return the max continuous heart beat failure times.
     * The connection will be close if the continuous heart beat package exceed the max times, which means this is a
     * dead connection and need renew.
     * @return The max continuous heart beat failure times.
     */
    public int getMaxContinuousHbFailedTimes();

    /**
     * Return true if there has stream has been established with the ServiceURL, otherwise return false
     * @param url
     * @return
     */
    boolean hasConnected(ServiceURL url);

    /**
     * When watermark is enabled, return true.
     * @return if enabled return true otherwise false.
     */
    boolean isWaterMarkEnabled();

    /**
     * Return water mark low value.
     * When channel is not writable, send message would be blocked until channel writable is true or the channel inactive,
     * or exceed timeout.
     * Only used when water mark is enabled.
     * @return
     */
    int getLowWaterMark();

    /**
     * Return water mark high value.
     * When channel is not writable, send message would be blocked until channel writable is true or the channel inactive,
     * or exceed timeout.
     * Only used when water mark is enabled.
     * @return
     */
    int getHighWaterMark();

    /**
     * This exposes streams keyed by Long, the same key type that AbstractClient.remove takes for
     * its id.
     */
    Map<Long, ClientStream> getClientStream();
}
