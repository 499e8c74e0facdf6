/*
 * Holds two public static, non-final metadata keys, and neither is assigned here.
 */
package com.taobao.hsf.io.netty.h2;

public final class InternalStatus {
    public static Metadata.Key<Status> CODE_KEY;
    public static Metadata.Key<String> MESSAGE_KEY;
}
