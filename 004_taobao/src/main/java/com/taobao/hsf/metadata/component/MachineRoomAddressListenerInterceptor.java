/*
 * Every member throws a RuntimeException. Its message names the class loader that loaded this
 * class and says the Pandora Container must load it. As a result, no address-list notification is
 * ever handled here.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

public class MachineRoomAddressListenerInterceptor extends AbstractAddressListenerInterceptor {

    /**
     * Every subclass constructor must also run this one, so no instance of this class or any
     * subclass can be created, and notify below cannot be reached through a normal object.
     */
    public MachineRoomAddressListenerInterceptor() {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAddressListenerInterceptor was loaded by " + MachineRoomAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Registry, protocol, metadata and the provider list are all ignored; the exception replaces
     * any filtering of the list.
     */
    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<ServiceURL> serviceList) {
        throw new RuntimeException("com.taobao.hsf.metadata.component.MachineRoomAddressListenerInterceptor was loaded by " + MachineRoomAddressListenerInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
