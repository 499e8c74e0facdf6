package com.taobao.hsf;

/**
 * HSF 配置风格
 */
public enum EnumConfigStyle {
    /**
     * The registry style a service is configured with.
     */
    HSF,
    DUBBO,
    CSB;
}
