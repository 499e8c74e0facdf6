/*
 * Declares another consumer-tagged ServiceComponent and GovernanceListener, ordered at 500 rather
 * than 50. Its constructor and every method, unregister included, throw a RuntimeException naming
 * this class, its class loader and the container meant to load it. No method returns normally or
 * changes state, so call order makes no difference, and the first attempt to construct it fails.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag(value = "consumer")
@Order(500)
public class OldMachineRoomRuleComponent implements ServiceComponent, GovernanceListener{
    /**
     * Public, static and mutable; nothing in this class writes it, so it holds null unless other
     * code assigns it.
     */
    public static String NAME;
    public OldMachineRoomRuleComponent() {
        // Throws on every construction, so this constructor produces no instance. The message
        // reports the actual class loader, or the word null if getClassLoader() returns null.
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws without reading serviceMetadata, so its value, null included, does not change the
     * outcome.
     */
    @Override
    public void init(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws whatever eventType and data hold, including null.
     */
    @Override
    public void process(String eventType, String data) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Takes no arguments and releases nothing; it throws the same exception as every other member.
     */
    public void unregister() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    public void registerListener(Object listener) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.OldMachineRoomRuleComponent was loaded by "
                + OldMachineRoomRuleComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

}
