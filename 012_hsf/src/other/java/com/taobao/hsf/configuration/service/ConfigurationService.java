/*
 * Declares a shared contract for querying and toggling whether local calls are enabled.
 */
package com.taobao.hsf.configuration.service;

import com.taobao.hsf.annotation.Shared;

@Shared
public interface ConfigurationService {

    /**
     * 查询当前是否开启本地调用 
     */
    boolean isLocalCallEnable();

    /**
     * 设置开启本地调用
     */
    void setLocalCallEnable(boolean localCallEnable);

}
