/*
 * Declares a consumer-tagged service component that also takes governance data and an application
 * model. Its constructor and every method throw a RuntimeException naming the class loader that
 * loaded the class. The only state is the static NAME field, which nothing here sets. Because the
 * constructor throws, init, process and the listener methods cannot run on an instance made with
 * new.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

// Fails fast whenever it is used outside the Pandora container.
@Tag("consumer")
@Order(50)
public class NewRouteRuleComponent implements ServiceComponent, GovernanceListener, ApplicationModelAware {
    /**
     * Public, static and not final, so it starts as null and holds whatever other code later
     * assigns. Reading it does not run the throwing constructor, so the read does not fail.
     */
    public static String NAME;

    public NewRouteRuleComponent() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Does not return NAME or any other value; the call ends in the exception.
     */
    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * The service metadata is not read, and no setup happens before the exception.
     */
    @Override
    public void init(ServiceMetadata serviceMetaData) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * data and type are unused, so any content, even null or empty, leads to the same exception.
     */
    @Override
    public void process(String data, String type) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * No listener collection exists, so pairing or repeating registerListener and
     * unregisterListener has no effect beyond the throw.
     */
    public void registerListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public void unregisterListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * This getter and setSubscribeNewRouteRule share no backing field, and both throw, so a value
     * passed to the setter could never be read back.
     */
    public boolean isSubscribeNewRouteRule() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public void setSubscribeNewRouteRule(boolean newValue) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * appModel is dropped and no reference to it is kept.
     */
    @Override
    public void setApplicationModel(ApplicationModel appModel) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.NewRouteRuleComponent was loaded by " + NewRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
