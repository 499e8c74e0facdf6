/*
 * Declares a consumer-tagged component with methods for a component lifecycle (name, init),
 * governance updates (process) and application model injection (setApplicationModel), yet every
 * constructor and method throws a RuntimeException naming the class and the loader that loaded it.
 * Since the constructor itself throws, no instance exists for the other methods to run on, and no
 * state is kept between calls. The message is the class name, then " was loaded by ", then the
 * loader, then a note on which container must load the class. When the loader is the bootstrap
 * loader, getClassLoader returns null and the message reads "was loaded by null".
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
@Order(50)
public class NewRouteRuleComponent implements ServiceComponent, GovernanceListener, ApplicationModelAware {

    /**
     * Public, static and not final, and nothing here assigns it, so it holds the default null
     * until some other code sets it.
     */
    public static String NAME;

    @SuppressWarnings("unused")
    public NewRouteRuleComponent(){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    @Override
    @SuppressWarnings("unused")
    public String name(){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    @SuppressWarnings("unused")
    public void init(ServiceMetadata metadata){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Governance callback that takes a key and value pair; the body throws before either argument
     * is read.
     */
    @Override
    @SuppressWarnings("unused")
    public void process(String key, String value){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @SuppressWarnings("unused")
    public void registerListener(Object object){
        throw  new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }

    @SuppressWarnings("unused")
    public boolean isSubscribeNewRouteRule(){
        throw  new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Setter paired with isSubscribeNewRouteRule, but no field stands behind either one, and both
     * throw.
     */
    @SuppressWarnings("unused")
    public void setSubscribeNewRouteRule(boolean subscribeNewRouteRule){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    @SuppressWarnings("unused")
    public void setApplicationModel(ApplicationModel applicationModel){
        throw new RuntimeException(new StringBuilder().append(NewRouteRuleComponent.class.getName()).append(" was loaded by ").append(NewRouteRuleComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
