/*
 * Stand-in for the metrics library's MetricManager: registers a metric in the Dropwizard registry
 * of its group (SharedMetricRegistries.getOrCreate(group)), under the MetricName's key.
 */
package com.alibaba.metrics;

import com.codahale.metrics.SharedMetricRegistries;

public class MetricManager {

    public static <T> void register(String group, MetricName name, final Gauge<T> gauge) {
        SharedMetricRegistries.getOrCreate(group).register(name.getKey(), new com.codahale.metrics.Gauge<T>() {
            public T getValue() {
                return gauge.getValue();
            }
        });
    }
}
