/*
 * Enumerates two send-limit policies, REJECT and WAIT1SECOND; no behaviour is attached here.
 */
package com.taobao.hsf.remoting.client;

public enum SendLimitPolicy {
    REJECT, WAIT1SECOND
}
