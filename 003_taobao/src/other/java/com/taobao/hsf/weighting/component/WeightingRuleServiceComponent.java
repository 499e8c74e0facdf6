/*
 * Declares a component that implements both ServiceComponent and GovernanceListener and carries an
 * order and a consumer tag. Its constructor throws a RuntimeException naming the class and its
 * class loader. Every method throws the same exception, so init, name, listener registration and
 * rule processing never complete. The only members usable without an exception are the two static
 * fields.
 */
package com.taobao.hsf.weighting.component;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Annotations can be read by reflection without creating an instance, so the order value 400 and
 * the "consumer" tag stay visible even though the constructor always throws.
 */
@Order(400)
@Tag("consumer")
public class WeightingRuleServiceComponent implements ServiceComponent, GovernanceListener {
    /**
     * This is a compile-time constant, so other classes that read it get the literal inlined and
     * run none of this class's code.
     */
    public static final String WEIGHTRULE_SUFFIX = "WEIGHTINGRULE";

    /**
     * This field is not final and is never assigned in this class, so it stays null unless other
     * code sets it.
     */
    public static String NAME;

    public WeightingRuleServiceComponent() {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
    /**
     * The ServiceMetadata argument is never read, because the throw comes first.
     */
    @Override
    public void init(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public String name() {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The listener is typed as Object, so this signature does not check the listener's type, and
     * the method throws before it is used.
     */
    public void registerListener(Object listener) {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void unregisterListener(Object listener) {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * This is the GovernanceListener callback, taking an action string and a rule string, and it
     * throws without reading either one.
     */
    @Override
    public void process(String action, String rule) {
        throw new RuntimeException(new StringBuilder().append(WeightingRuleServiceComponent.class.getName()).append(" was loaded by ").append(WeightingRuleServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

}
