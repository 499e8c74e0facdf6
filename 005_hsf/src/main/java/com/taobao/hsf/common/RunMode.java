package com.taobao.hsf.common;

/**
 * HSF框架的模式
 * 
 */
public enum RunMode {
	
	/**
	 * 测试环境模式
	 */
    TEST,
    
    /**
     * 线上模式
     */
    RELEASE
}
