/*
 * Stand-in for the metrics library's Timer: a latency metric type; only placeholder classes name it.
 */
package com.alibaba.metrics;

public class Timer {
}
