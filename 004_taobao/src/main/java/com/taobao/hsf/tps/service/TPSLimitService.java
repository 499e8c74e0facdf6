package com.taobao.hsf.tps.service;

import com.taobao.hsf.domain.HSFRequest;

/**
 * Threshold flow limiting on the provider side: holds the current rule and checks requests
 * against it.
 */
public interface TPSLimitService {

    void takeRule(String rule);

    TPSRule discardRule();

    boolean isRuleOpen();

    TPSResult process(HSFRequest request);
}
