/*
 * Holds one process-wide map from a key to its AggregationMetrics, and creates each entry on its
 * first update. Each update method builds a key and forwards one event to that entry. The key is
 * the service name alone, or the service name joined to the target URL when the boolean flag is
 * true. Reads through getAggregationMetrics never create entries, so they return null until an
 * update has run for that key.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The consumer's call counts per service, or per service and provider address when the first
 * argument (the QoS IP dimension) is true.
 */
public class ConsumerMetrics {

    /**
     * The QoS time window's default, in seconds.
     */
    private static final int TIME_WINDOW_IN_SECONDS = 10;

    private static final ConsumerMetrics INSTANCE = new ConsumerMetrics();

    /**
     * Entries are never removed, so each distinct key seen stays for the life of the process.
     */
    private final ConcurrentHashMap<String, AggregationMetrics> metrics = new ConcurrentHashMap<String, AggregationMetrics>();

    public static ConsumerMetrics getMetrics() {
        return INSTANCE;
    }

    public void updateConsumerQps(final boolean status, final String serviceName, final String targetConnUrl) {
        metrics(status, serviceName, targetConnUrl).updateQps();
    }

    public void updateConsumerHSFExceptionRate(final boolean status, final String serviceName,
                                               final String targetConnUrl) {
        metrics(status, serviceName, targetConnUrl).updateHSFExceptionRate();
    }

    public void updateConsumerBusinessExceptionRate(final boolean status, final String serviceName,
                                                    final String targetConnUrl) {
        metrics(status, serviceName, targetConnUrl).updateBusinessExceptionRate();
    }

    /**
     * Null when nothing was counted for that key yet.
     */
    public AggregationMetrics getAggregationMetrics(final boolean clientSide, final String serviceName,
                                                    final String targetConnUrl) {
        return metrics.get(key(clientSide, serviceName, targetConnUrl));
    }

    private AggregationMetrics metrics(boolean ipDimension, String serviceName, String targetConnUrl) {
        String key = key(ipDimension, serviceName, targetConnUrl);
        AggregationMetrics aggregationMetrics = metrics.get(key);
        if (aggregationMetrics == null) {
            // putIfAbsent followed by the re-read makes racing threads share whichever instance
            // won, so no counts go to a discarded copy. The service name and URL are passed as the
            // constructor's first two arguments.
            metrics.putIfAbsent(key, new AggregationMetrics(serviceName, targetConnUrl, TIME_WINDOW_IN_SECONDS));
            aggregationMetrics = metrics.get(key);
        }
        return aggregationMetrics;
    }

    private static String key(boolean ipDimension, String serviceName, String targetConnUrl) {
        // With the flag true, service svc and URL url give svc@url; a null URL becomes svc@null
        // through string concatenation.
        return ipDimension ? serviceName + "@" + targetConnUrl : serviceName;
    }
}
