/*
 * Presents the white-list limit service API, but the constructor and all five methods throw a
 * RuntimeException. The message reports which class loader loaded the class and names the
 * container that should load it. No rule is stored, parsed or compared with a request's consumer,
 * and no method reads its arguments. Because construction itself throws, the mismatch surfaces
 * where the component is first created; the methods repeat the same throw and never return a
 * value.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSResult;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.WhiteListLimitService;

public class WhiteListLimitComponent implements WhiteListLimitService {
    /**
     * getClassLoader() is read each time the message is built, so it names whichever loader
     * resolved this class at runtime.
     */
    public WhiteListLimitComponent() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts the white-list rule text but throws before looking at it, so no rule is kept for a
     * later call.
     */
    public void takeRule(String rule) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No previous rule is given back; the caller receives the exception instead of a TPSRule or
     * null.
     */
    public TPSRule discardRule() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No true or false answer is produced, so this cannot tell a caller whether a white-list rule
     * is active.
     */
    public boolean isRuleOpen() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before creating a TPSResult, so this method neither allows nor refuses a request.
     */
    public TPSResult process(HSFRequest request) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other getters, this throws rather than returning null, so an absent rule and this
     * failure stay distinguishable.
     */
    public TPSRule getTpsRule() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.WhiteListLimitComponent was loaded by "
                        + WhiteListLimitComponent.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
