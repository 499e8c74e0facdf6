/*
 * Declares a consumer-tagged route rule component ordered at 500, where the new route rule
 * component in this package uses 50. It has subscribe and unsubscribe steps and a subscription
 * query instead of a getter and setter pair. Its constructor and every method throw a
 * RuntimeException that reports the class loader that loaded the class. The only state is the
 * static NAME field, which nothing here assigns.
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
@Order(500)
public class OldRouteRuleComponent implements ServiceComponent, GovernanceListener, ApplicationModelAware {
    /**
     * Static and mutable, it stays null until some other code assigns it. Reading it does not
     * fail, since there is no static initialiser to throw.
     */
    public static String NAME;

    /**
     * new OldRouteRuleComponent() never completes, so any subclass constructor fails the same way.
     */
    public OldRouteRuleComponent() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Gives no name back, not even NAME; callers that expect a string get the exception.
     */
    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * serviceMetaData is received, but none of it is read before the throw.
     */
    @Override
    public void init(ServiceMetadata serviceMetaData) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * subscribe and unsubscribe change no flag or registration, so calling them in either order,
     * or twice, gives the same exception.
     */
    public void subscribe() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public void unsubscribe() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Ignores data and type, so an empty or null payload gives the same outcome.
     */
    @Override
    public void process(String data, String type) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * No listener list exists here, so registering the same listener twice stores nothing.
     */
    public void registerListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Removing a listener that was never added behaves exactly like removing one that was.
     */
    public void unregisterListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * No field backs this method, so it cannot report whether subscribe ran; it throws instead.
     */
    public boolean getRuleSubscribed() {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * appModel is neither stored nor checked for null.
     */
    @Override
    public void setApplicationModel(ApplicationModel appModel) {
        throw new RuntimeException("com.taobao.hsf.plugins.routerule.OldRouteRuleComponent was loaded by " + OldRouteRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
