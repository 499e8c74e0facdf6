/*
 * Construction, export and refer all throw a RuntimeException that names this class's loader and
 * requires the Pandora Container. As a result, this protocol interceptor never exports or
 * references a service.
 */
package com.taobao.hsf.machine.group.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(350)
public class MachineGroupProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    /**
     * Throwing here means no instance exists that could be placed among other protocol
     * interceptors.
     */
    public MachineGroupProtocolInterceptor() {
        throw new RuntimeException("com.taobao.hsf.machine.group.protocol.MachineGroupProtocolInterceptor was loaded by " + MachineGroupProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No ServiceURL list is built for the exported metadata; callers get the exception instead of
     * a list or null.
     */
    public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler handler) {
        throw new RuntimeException("com.taobao.hsf.machine.group.protocol.MachineGroupProtocolInterceptor was loaded by " + MachineGroupProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No InvocationHandler is produced, so a reference attempt fails at this point rather than
     * when a call is later made.
     */
    public InvocationHandler refer(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.machine.group.protocol.MachineGroupProtocolInterceptor was loaded by " + MachineGroupProtocolInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
