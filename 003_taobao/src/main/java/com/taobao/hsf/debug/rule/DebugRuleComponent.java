/*
 * Declares a component that takes part in application setup (init with an ApplicationModel, and
 * name) and in governance data delivery (process with a dataId and a payload), and exposes an
 * APPConfig. The constructor and every method throw a RuntimeException that names the class loader
 * of this class. No state is kept between calls, and call order makes no difference, because the
 * first call always fails.
 */
package com.taobao.hsf.debug.rule;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;

public class DebugRuleComponent implements ApplicationComponent, GovernanceListener {
    /**
     * The field is static and not final, so it can be read without building an instance. Nothing
     * here assigns it, so it stays null until some code sets it.
     */
    public static String NAME;

    public DebugRuleComponent() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.DebugRuleComponent was loaded by " + DebugRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void init(ApplicationModel model) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.DebugRuleComponent was loaded by " + DebugRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.DebugRuleComponent was loaded by " + DebugRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void process(String dataId, String data) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.DebugRuleComponent was loaded by " + DebugRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type is APPConfig, which also throws on construction, so no object ever passes
     * between these classes.
     */
    public APPConfig getAppConfig() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.DebugRuleComponent was loaded by " + DebugRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
