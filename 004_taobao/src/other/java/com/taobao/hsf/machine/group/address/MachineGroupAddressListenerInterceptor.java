/*
 * Both the constructor and notify throw a RuntimeException that names the loading class loader and
 * requires the Pandora Container. As a result, address lists passed through this interceptor are
 * never inspected or changed.
 */
package com.taobao.hsf.machine.group.address;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class MachineGroupAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    /**
     * Subclass constructors must call this one, so no subclass can be instantiated either.
     */
    public MachineGroupAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.machine.group.address.MachineGroupAddressListenerInterceptor was loaded by " + MachineGroupAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Registry, protocol, metadata and list are all ignored; the exception replaces any
     * notification.
     */
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> serviceList) {
        throw new RuntimeException("com.taobao.hsf.machine.group.address.MachineGroupAddressListenerInterceptor was loaded by " + MachineGroupAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
