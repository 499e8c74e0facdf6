/*
 * Stand-in for the notify client's MessageProperties: message size settings (bytes). Kept only;
 * the in-process broker neither compresses nor limits messages.
 */
package com.taobao.notify.common.config;

public class MessageProperties {

    private int compressSize = 4096;
    private int maxStringMessageSize = 1024 * 1024;

    public int getCompressSize() { return compressSize; }

    public void setCompressSize(int compressSize) { this.compressSize = compressSize; }

    public int getMaxStringMessageSize() { return maxStringMessageSize; }

    public void setMaxStringMessageSize(int maxStringMessageSize) { this.maxStringMessageSize = maxStringMessageSize; }
}
