/*
 * Stand-in for the metrics library's Meter: a rate metric type; only placeholder classes name it.
 */
package com.alibaba.metrics;

public class Meter {
}
