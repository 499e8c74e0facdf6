package com.taobao.hsf.tps.service;

import com.taobao.hsf.domain.HSFRequest;

/**
 * White list limiting on the provider side: holds the current rule and checks requests
 * against it.
 */
public interface WhiteListLimitService {

    void takeRule(String rule);

    TPSRule discardRule();

    boolean isRuleOpen();

    TPSResult process(HSFRequest request);
}
