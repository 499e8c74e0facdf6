/*
 * Declares a consumer-tagged component that implements ServiceComponent and GovernanceListener but
 * does no work. The constructor and every method throw a RuntimeException whose message names this
 * class, the class loader that loaded it, and the container meant to load it. Since construction
 * already throws, the failure shows up at the first attempt to instantiate the class.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag(value = "consumer")
@Order(50)
public class NewMachineRoomRuleComponent implements ServiceComponent, GovernanceListener {
    /**
     * Public, static and not final, so any code may overwrite it. This class never assigns it, so
     * it reads null until other code does.
     */
    public static String NAME;

    /**
     * Fails on every call. The loader is joined into the message by string conversion, so if
     * getClassLoader() returned null the text would hold the word null in its place.
     */
    public NewMachineRoomRuleComponent() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.NewMachineRoomRuleComponent was loaded by "
                + NewMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.NewMachineRoomRuleComponent was loaded by "
                + NewMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws before touching serviceMetadata, so a null argument yields the same exception.
     */
    @Override
    public void init(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.NewMachineRoomRuleComponent was loaded by "
                + NewMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    @Override
    public void process(String eventType, String data) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.NewMachineRoomRuleComponent was loaded by "
                + NewMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    public void registerListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.NewMachineRoomRuleComponent was loaded by "
                + NewMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }
}
