package com.taobao.hsf;

/**
 * HSF 配置风格
 */
public enum EnumConfigStyle {
    /**
     * No constants are declared, so no value of this type exists and valueOf throws for every
     * name.
     */
    ;
}
