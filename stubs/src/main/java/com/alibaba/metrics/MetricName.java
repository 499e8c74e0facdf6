/*
 * Stand-in for the metrics library's MetricName: the dotted name of a metric.
 */
package com.alibaba.metrics;

public class MetricName {

    private final String key;

    private MetricName(String key) {
        this.key = key;
    }

    public static MetricName build(String key) {
        return new MetricName(key);
    }

    public String getKey() {
        return key;
    }
}
