package com.taobao.hsf.governance;

/**
 * Receives the configuration that a GovernanceService watches for one service.
 */
public interface GovernanceListener {

    /**
     * Called with the current configuration and again on every change.
     *
     * @param uniqueName the service or data id the configuration belongs to
     * @param configInfo the configuration text
     */
    void process(String uniqueName, String configInfo);
}
