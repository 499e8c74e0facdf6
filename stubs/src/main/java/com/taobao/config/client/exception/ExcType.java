/*
 * Stand-in for the config client's ExcType: the kinds of error event callers tell apart.
 */
package com.taobao.config.client.exception;

public enum ExcType {
    NETWORK, PUB_PERMISSION, SUB_PERMISSION, UKNOWN
}
