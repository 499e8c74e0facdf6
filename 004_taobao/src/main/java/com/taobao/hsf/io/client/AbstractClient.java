/*
 * Caches one client stream per connection id string and connects lazily, replacing a stream that
 * has gone inactive. of takes an id from the URL's connection support and returns a cached active
 * stream without locking. Otherwise it connects under a per-id lock with a second check, so
 * callers racing on one id reuse the stream the first of them opened. validate and hasConnected
 * only look at the cache and never connect. Heartbeat, idle-time and water-mark settings are read
 * once from configuration when the client is built.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Keeps one client stream per connection id and connects on first use; a stream that is no longer
 * active is replaced by a new connection.
 */
public abstract class AbstractClient implements Client {

    /**
     * Keyed by ConnectionID.getID(); an entry leaves only when of finds it inactive or when remove
     * is given that same stream.
     */
    private final ConcurrentMap<String, ClientStream> streams = new ConcurrentHashMap<String, ClientStream>();

    /**
     * One lock object for each id ever requested; entries are never removed, and putIfAbsent keeps
     * the first object, so every caller for an id locks the same one.
     */
    private final ConcurrentMap<String, Object> connectLocks = new ConcurrentHashMap<String, Object>();

    private final int hbSentInterval;
    private final int maxContinuousHbFailedTimes;
    private final int maxConnIdleTime;
    private final int lowWaterMark;
    private final int highWaterMark;

    public AbstractClient() {
        Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();
        hbSentInterval = config.getInt(HSF_HB_SENT_INTERVAL_KEY, 30);
        maxContinuousHbFailedTimes = config.getInt(HSF_MAX_HB_FAILED_TIMES_KEY, 3);
        maxConnIdleTime = config.getInt(HSF_CONN_MAX_IDLE_TIME_KEY, 0);
        // Both water marks default to 0, which leaves isWaterMarkEnabled false.
        lowWaterMark = config.getInt(HSF_CLIENT_LOW_WATER_MARK, 0);
        highWaterMark = config.getInt(HSF_CLIENT_HIGH_WATER_MARK, 0);
    }

    /**
     * @return the stream of the next connection id of the URL, or null when it can not connect
     */
    @Override
    public ClientStream of(ServiceURL serviceURL) {
        ConnectionID connectionID = serviceURL.getConnectionSupport().pollConnectionID();
        String key = connectionID.getID();
        ClientStream stream = streams.get(key);
        if (stream != null && stream.isActive()) {
            return stream;
        }
        connectLocks.putIfAbsent(key, new Object());
        // Recheck under the lock: a caller that waited here finds the stream the previous holder
        // cached and returns it instead of connecting again.
        synchronized (connectLocks.get(key)) {
            stream = streams.get(key);
            if (stream != null && stream.isActive()) {
                return stream;
            }
            if (stream != null) {
                // Two-argument remove drops the entry only while it still maps to this inactive
                // stream.
                streams.remove(key, stream);
            }
            // A null result is not cached and is returned, so the next call for this id tries to
            // connect again.
            stream = connect(connectionID);
            if (stream != null) {
                streams.put(key, stream);
            }
            return stream;
        }
    }

    /**
     * The stream to the host and port of a Dubbo URL (the "hsf" protocol of the dubbo-kernel line).
     */
    public ClientStream of(org.apache.dubbo.common.URL url) {
        return of(new com.taobao.hsf.remoting.service.HSFServiceURL(new com.taobao.hsf.model.metadata.ServiceMetadata(
                com.taobao.hsf.model.ApplicationModelFactory.getMainApplicationModel()),
                com.taobao.hsf.protocol.ServiceURLRawData.parseUrl("hsf://" + url.getAddress())));
    }

    @Override
    public List<ClientStream> getAllClientStream() {
        return new ArrayList<ClientStream>(streams.values());
    }

    /**
     * @return the active stream of the URL's current connection id, without connecting
     */
    @Override
    public ClientStream validate(ServiceURL serviceURL) {
        // Uses peekConnectionID rather than pollConnectionID, so checking does not consume an id;
        // an inactive cached stream yields null but stays in the map.
        ClientStream stream = streams.get(serviceURL.getConnectionSupport().peekConnectionID().getID());
        return stream != null && stream.isActive() ? stream : null;
    }

    public boolean remove(ConnectionID connectionID, ClientStream clientStream) {
        // Removes only when the id still maps to this exact stream, so a stale stream cannot evict
        // a newer one.
        return streams.remove(connectionID.getID(), clientStream);
    }

    public abstract ClientStream connect(ConnectionID connectionID);

    @Override
    public int getMaxConnIdleTime() {
        return maxConnIdleTime;
    }

    @Override
    public int getHbSentInterval() {
        return hbSentInterval;
    }

    @Override
    public int getMaxContinuousHbFailedTimes() {
        return maxContinuousHbFailedTimes;
    }

    @Override
    public boolean hasConnected(ServiceURL serviceURL) {
        return validate(serviceURL) != null;
    }

    @Override
    public int getLowWaterMark() {
        return lowWaterMark;
    }

    @Override
    public int getHighWaterMark() {
        return highWaterMark;
    }

    @Override
    public boolean isWaterMarkEnabled() {
        // E.g. low 32 and high 64 enable water marks; low 64 and high 64, or low 0, disable them.
        return lowWaterMark > 0 && highWaterMark > lowWaterMark;
    }
}
