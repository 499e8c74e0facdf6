/*
 * Declares a service component tagged consumer that also acts as a governance listener, with a
 * public NAME field and a fixed suffix. Its constructor and all four methods throw a
 * RuntimeException naming the class and its loader. Only the two static fields work, since they
 * need no instance.
 */
package com.taobao.hsf.weighting.component;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("consumer")
@Order(400)
public class WeightingRuleServiceComponent implements ServiceComponent, GovernanceListener {
    /**
     * Public, static, not final and with no initializer, so it stays null until some code assigns
     * it; name() does not return it, because name() throws.
     */
    public static String NAME;
    /**
     * A compile-time constant, so other classes copy the text WEIGHTINGRULE into their own code
     * and read it without this class being initialized or constructed.
     */
    public static final String WEIGHTRULE_SUFFIX = "WEIGHTINGRULE";

    public WeightingRuleServiceComponent() {
        throw new RuntimeException(
                "com.taobao.hsf.weighting.component.WeightingRuleServiceComponent was loaded by " +
                        WeightingRuleServiceComponent.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public void init(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(
                "com.taobao.hsf.weighting.component.WeightingRuleServiceComponent was loaded by " +
                        WeightingRuleServiceComponent.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException(
                "com.taobao.hsf.weighting.component.WeightingRuleServiceComponent was loaded by " +
                        WeightingRuleServiceComponent.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Takes any Object, not a typed listener, and throws without registering anything.
     */
    public void registerListener(Object object) {
        throw new RuntimeException(
                "com.taobao.hsf.weighting.component.WeightingRuleServiceComponent was loaded by " +
                        WeightingRuleServiceComponent.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Throws before reading ruleType or content, so no rule passes through this component.
     */
    @Override
    public void process(String ruleType, String content) {
        throw new RuntimeException(
                "com.taobao.hsf.weighting.component.WeightingRuleServiceComponent was loaded by " +
                        WeightingRuleServiceComponent.class.getClassLoader() +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
