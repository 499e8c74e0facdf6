/*
 * Declares a consumer-tagged route rule component with the same three interfaces as
 * NewRouteRuleComponent, plus subscribe, unsubscribe and a getRuleSubscribed query. Every
 * constructor and method throws a RuntimeException whose text names this class and its loader.
 * Because construction throws, none of these methods can be reached through a normal instance, so
 * no order of subscribe and unsubscribe calls is ever exercised and no state is shared. The @Order
 * value here is 500, against 50 on NewRouteRuleComponent; the annotation is only declared, and
 * nothing in this class reads it.
 */
package com.taobao.hsf.plugins.routerule;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("consumer")
@Order(500)
public class OldRouteRuleComponent implements ServiceComponent, GovernanceListener, ApplicationModelAware {

    /**
     * Never assigned in this class, so it stays at the default null unless other code writes to
     * it.
     */
    public static String NAME;

    @SuppressWarnings("unused")
    public OldRouteRuleComponent(){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    @Override
    @SuppressWarnings("unused")
    public String name(){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    @SuppressWarnings("unused")
    public void init(ServiceMetadata metadata){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes no arguments and returns nothing; it throws immediately, so no subscription is ever
     * made through it.
     */
    @SuppressWarnings("unused")
    public void subscribe() {
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws just as subscribe does, so calling it without a prior subscribe behaves the same as
     * calling it after one.
     */
    @SuppressWarnings("unused")
    public void unsubscribe(){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Receives governance updates as key and value strings; the body throws without reading either
     * one.
     */
    @Override
    @SuppressWarnings("unused")
    public void process(String key, String value){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The parameter is typed Object rather than a listener interface, and the method is not an
     * override; it throws without registering anything.
     */
    @SuppressWarnings("unused")
    public void registerListener(Object listener){
        throw  new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }

    /**
     * Declares a boolean return but never returns, since the throw comes first.
     */
    @SuppressWarnings("unused")
    public boolean getRuleSubscribed(){
        throw  new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Interface method for receiving the application model; the argument is dropped and the method
     * throws.
     */
    @Override
    @SuppressWarnings("unused")
    public void setApplicationModel(ApplicationModel applicationModel){
        throw new RuntimeException(new StringBuilder().append(OldRouteRuleComponent.class.getName()).append(" was loaded by ").append(OldRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
