/*
 * Stand-in for the metrics library's SlidingTimeWindowReservoir: a time-window sample store type;
 * only placeholder classes name it.
 */
package com.alibaba.metrics;

public class SlidingTimeWindowReservoir {
}
