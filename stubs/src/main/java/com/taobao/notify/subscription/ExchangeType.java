/*
 * Stand-in for the notify client's subscription ExchangeType.
 */
package com.taobao.notify.subscription;

public enum ExchangeType {
    DIRECT, FANOUT, PATTERN, HEADER
}
