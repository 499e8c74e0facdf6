package com.taobao.hsf.tps.component.encode;

/**
 * Encodes a white list key before it is compared.
 */
public interface KeyEncoder {

    String encode(String value);
}
