/*
 * An enum with no constants, so values() returns an empty array and valueOf always throws.
 */
package com.taobao.hsf.notify.client;

public enum SendResultType {
    ;
}
