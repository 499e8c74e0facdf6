/*
 * Records call statistics per service name in two maps, one for the providing side and one for the
 * subscribing side, each holding one Marker per name. The increase methods create a Marker on
 * first use and update it, and the getters render it as text. A single-threaded scheduled task
 * flushes every Marker in both maps once per refreshFrequency seconds. The constructor starts that
 * task, and setRefreshFrequency replaces it with a new executor that uses the new period.
 */
package com.taobao.hsf.monitor.mark;

import com.taobao.hsf.NamedThreadFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RecorderServiceImpl implements RecorderService {

    private final ConcurrentHashMap<String, Marker> markersAsProvider = new ConcurrentHashMap<String, Marker>();
    private final ConcurrentHashMap<String, Marker> markersAsConsumer = new ConcurrentHashMap<String, Marker>();

    /**
     * Period in seconds, used for both the first delay and the repeat interval of the flush task;
     * it is volatile so that the getter sees writes made on other threads.
     */
    private volatile int refreshFrequency = 60;// s

    private ScheduledExecutorService scheduledService;

    public RecorderServiceImpl() {
        super();
        flushAtFixrate();
    }

    @Override
    public void increaseAsProvider(String serviceName, boolean isSuccess, long duration) {
        // Reads first without creating anything. On a miss, putIfAbsent keeps exactly one Marker
        // per name. A thread that loses the race switches to the stored Marker, so no count goes
        // to a discarded object.
        Marker marker = markersAsProvider.get(serviceName);
        if (marker == null) {
            marker = new Marker(serviceName);
            if (markersAsProvider.putIfAbsent(serviceName, marker) != null) {
                marker = markersAsProvider.get(serviceName);
            }
        }

        marker.increase(isSuccess, duration);
    }

    @Override
    public void increaseAsSubscriber(String serviceName, boolean isSuccess, long duration) {
        Marker marker = markersAsConsumer.get(serviceName);
        if (marker == null) {
            marker = new Marker(serviceName);
            if (markersAsConsumer.putIfAbsent(serviceName, marker) != null) {
                marker = markersAsConsumer.get(serviceName);
            }
        }

        marker.increase(isSuccess, duration);
    }

    @Override
    public String getMarkerAsProvider(String serviceName) {
        Marker marker = markersAsProvider.get(serviceName);
        if (marker != null) {
            return marker.toString();
        }
        // An unknown name returns this text instead of null.
        return "no found";
    }

    @Override
    public String getMarkerAsSubscriber(String serviceName) {
        Marker marker = markersAsConsumer.get(serviceName);
        if (marker != null) {
            return marker.toString();
        }
        return "no found";
    }

    @Override
    public void setRefreshFrequency(int refreshFrequency) {
        this.refreshFrequency = refreshFrequency;
        // The old executor is shut down before the new one is built, which cancels its future
        // periodic flushes.
        if (scheduledService != null) {
            scheduledService.shutdown();
        }
        flushAtFixrate();
    }

    @Override
    public int getRefreshFrequency() {
        return this.refreshFrequency;
    }

    private void flushAtFixrate() {
        scheduledService = Executors
            .newSingleThreadScheduledExecutor(new NamedThreadFactory("HSF-Recorder-Refresh"));
        // A period of zero or less makes scheduleAtFixedRate throw IllegalArgumentException.
        scheduledService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                for (Marker marker : markersAsProvider.values()) {
                    marker.flush();
                }
                for (Marker marker : markersAsConsumer.values()) {
                    marker.flush();
                }
            }
        }, refreshFrequency, refreshFrequency, TimeUnit.SECONDS);
    }

}
