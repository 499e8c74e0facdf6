/*
 * Pluggable governance backend. One getConfig registers a listener without blocking; the other
 * waits up to a timeout and returns the value. unRegister takes a service's metadata and a reason.
 */
package com.taobao.hsf.governance;

import com.taobao.hsf.HSFPluggable;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public interface GovernanceService extends HSFPluggable {

    /**
     * 非阻塞，注册订阅配置项
     * @param targetAddress
     * @param configKey
     * @param configGroup
     * @param listener
     * @param errorCode
     */
    void getConfig(String targetAddress, String configKey, String configGroup,GovernanceListener listener, String errorCode);

    void unRegister(ServiceMetadata metadata, String reason);

    String getConfig(String address, String key, String configName, long timeout, String errorCode);
}
