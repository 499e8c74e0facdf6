/*
 * Stand-in for the metrics library's Gauge: a metric read on demand.
 */
package com.alibaba.metrics;

public interface Gauge<T> {

    T getValue();
}
