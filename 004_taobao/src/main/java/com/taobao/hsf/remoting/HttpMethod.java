package com.taobao.hsf.remoting;

/**
 * An enum with no constants, so values() returns an empty array and valueOf throws
 * IllegalArgumentException for every name.
 */
public enum HttpMethod {
}
