/*
 * Counts each incoming request and checks it against the one TPS rule held by ApplicationModel.
 * When that rule does not match, the request is refused and the rule's name is the message.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.tps.model.InvocationCollector;
import com.taobao.hsf.tps.service.TPSLimitService;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.TPSRule;

public class TPSLimitComponent implements TPSLimitService {

    private final InvocationCollector invocationCollector = new InvocationCollector();

    @Override
    public TPSResult process(HSFRequest request) {
        // Accumulation happens before the rule check, so the counts the rule sees already include
        // the current request.
        invocationCollector.accumulate(request);
        TPSResult result = new TPSResult();
        TPSRule rule = (TPSRule) ApplicationModel.instance().getTpsRule();
        // With no rule installed, for example after a clear, the fresh TPSResult is returned
        // without being marked disallowed.
        if (rule != null) {
            if (!rule.matches(invocationCollector, request)) {
                result.setAllowed(false);
                result.setMessage(rule.getName());
            }
        }
        return result;
    }

    @Override
    public String toString() {
        TPSRule rule = (TPSRule) ApplicationModel.instance().getTpsRule();
        return "TPSLimitComponent [TPS Rule=" + rule + "]";
    }
}
