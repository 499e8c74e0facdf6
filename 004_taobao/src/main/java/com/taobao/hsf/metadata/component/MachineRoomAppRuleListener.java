/*
 * Each member, the constructor included, throws a RuntimeException that names this class's loader
 * and states that the Pandora Container must load it. None of the listener callbacks, the router
 * registration or the rule lookup does any work.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.diamond.manager.ManagerListener;
import com.taobao.hsf.route.flowcontrol.FlowControlAppRule;

import java.util.concurrent.Executor;

public class MachineRoomAppRuleListener implements ManagerListener {

    /**
     * super() runs the Object constructor first and then the throw aborts construction, so the
     * dataId argument is never stored or used.
     */
    public MachineRoomAppRuleListener(String dataId) {
        super();
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by " + MachineRoomAppRuleListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller asking which executor should run config callbacks gets this exception instead of an
     * executor or null.
     */
    public Executor getExecutor() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by " + MachineRoomAppRuleListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An incoming rule string is never parsed; the exception propagates back to whoever delivered
     * the config.
     */
    public void receiveConfigInfo(String appRuleString) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by " + MachineRoomAppRuleListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No router is recorded, so nothing is later told about rule changes through this listener.
     */
    public void register(MachineRoomRouter machineRoomRouter) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by " + MachineRoomAppRuleListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reading the app rule fails in the same way, so no FlowControlAppRule is ever returned, not
     * even null.
     */
    public FlowControlAppRule getFlowControlAppRule() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by " + MachineRoomAppRuleListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
