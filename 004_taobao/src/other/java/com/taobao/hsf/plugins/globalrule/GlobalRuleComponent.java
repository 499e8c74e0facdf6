/*
 * Declares the GlobalRuleComponent shape of an application component and governance listener, but
 * its constructor and every method throw a RuntimeException naming this class and the loader that
 * loaded it. No rule is subscribed to, parsed or applied, and no handler list is held.
 */
package com.taobao.hsf.plugins.globalrule;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;

import java.util.List;

public class GlobalRuleComponent implements ApplicationComponent, GovernanceListener {
    /**
     * Not final and never assigned, so it reads null; name() does not return it.
     */
    public static String NAME;

    /**
     * The exception stops instance creation, so the component can't be registered or called
     * through an instance.
     */
    public GlobalRuleComponent(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.GlobalRuleComponent was loaded by ")
            .append(GlobalRuleComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * No handlers are looked up and nothing is subscribed; the ApplicationModel is never read.
     */
    @Override
    public void init(ApplicationModel applicationModel) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.GlobalRuleComponent was loaded by ")
            .append(GlobalRuleComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No list is returned, not even an empty one.
     */
    public List<GlobalRuleService> getGlobalRuleServices() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.GlobalRuleComponent was loaded by ")
            .append(GlobalRuleComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning NAME.
     */
    @Override
    public String name() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.GlobalRuleComponent was loaded by ")
            .append(GlobalRuleComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Ignores dataId and data. A rule pushed here ends in this exception rather than in a
     * parse-error log.
     */
    @Override
    public void process(String dataId, String data) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.globalrule.GlobalRuleComponent was loaded by ")
            .append(GlobalRuleComponent.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
