package com.taobao.hsf;

/**
 * Only one style exists, so every bucket's config style is HSF.
 */
public enum EnumConfigStyle {
    HSF 	//DEFAULT 默认的配置风格，默认为Hsf配置风格
}
