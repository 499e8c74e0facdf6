/*
 * Presents the threshold-limit service API, but all six members, constructor included, throw a
 * RuntimeException whose message reports the loading class loader and the container that should
 * have loaded the class. No member keeps state or reads its arguments, so nothing here parses
 * rules or checks requests. Loading the class succeeds and the failure comes at construction, so a
 * class loader mismatch surfaces where the component is first created rather than at some later
 * call.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSLimitService;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.TPSRule;

public class TPSLimitComponent implements TPSLimitService {
    /**
     * Fails every construction, including through a subclass's implicit super call, so callers
     * never hold an instance whose methods could run.
     */
    public TPSLimitComponent() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The rule text is never parsed; the throw happens before the argument is touched.
     */
    public void takeRule(String rule) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * discardRule, isRuleOpen and getTpsRule throw instead of returning, so no null or false comes
     * back that a caller could mistake for having no rule.
     */
    public TPSRule discardRule() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isRuleOpen() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No TPSResult is built, so a caller sees an exception rather than an allowed or denied
     * answer.
     */
    public TPSResult process(HSFRequest request) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public TPSRule getTpsRule() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSLimitComponent was loaded by "
                        + TPSLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
