/*
 * A configuration listener meant to take application rule text, register and unregister
 * MachineRoomRouter instances, and expose a FlowControlAppRule. Every constructor and method
 * throws a RuntimeException whose message joins this class's name with the class loader that
 * loaded it. So none of these operations does any work, and the constructor never yields an
 * instance.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.diamond.manager.ManagerListener;
import com.taobao.hsf.route.flowcontrol.FlowControlAppRule;

import java.util.concurrent.Executor;

public class MachineRoomAppRuleListener implements ManagerListener {

    /**
     * The constructor throws before it stores or reads appName. Every subclass constructor must
     * call this one, so subclasses cannot be built either.
     */
    public MachineRoomAppRuleListener(String appName) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No executor is ever returned to the listener framework; the call ends in the
     * RuntimeException.
     */
    @Override
    public Executor getExecutor() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Any configInfo passed in, whether null, empty or a full rule, is dropped, because the method
     * throws before it reads the argument.
     */
    @Override
    public void receiveConfigInfo(String configInfo) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The method throws without keeping a reference to router. Calling unregister later meets the
     * same exception.
     */
    public void register(MachineRoomRouter router) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void unregister(MachineRoomRouter router) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No rule object is returned, not even null.
     */
    public FlowControlAppRule getFlowControlAppRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.metadata.component.MachineRoomAppRuleListener was loaded by ").append(MachineRoomAppRuleListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
