/*
 * Package-private interface exposing one int identifier through its single method.
 */
package com.taobao.hsf.io.netty.h2;

interface StreamIdHolder {
    int id();
}
