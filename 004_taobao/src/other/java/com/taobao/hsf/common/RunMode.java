/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package com.taobao.hsf.common;

public enum RunMode {
    ;
}
