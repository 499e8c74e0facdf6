/*
 * A mesh raw-address listener interceptor with order value -1, the lowest of the three in this
 * package; the others use 100 and 200. Its constructor, its notify method and the nested
 * AddressRefreshTask.run each throw a RuntimeException that names the class and its class loader,
 * so none of them does any address work.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

@Order(-1)
public class MeshAddressCalculateMergeInterceptor extends AbstractRawAddressListenerInterceptor implements
        MeshRawAddressListenerInterceptor {
    /**
     * Static and volatile, so one value is shared by every instance and a write on one thread is
     * seen by readers on others. It starts at 0 and is never assigned here. Reading it does not
     * throw, because the class has no static initializer.
     */
    public static volatile long delayTime;

    public MeshAddressCalculateMergeInterceptor() {
        throw new RuntimeException(new StringBuilder().append(MeshAddressCalculateMergeInterceptor.class.getName()).append(" was loaded by ").append(MeshAddressCalculateMergeInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
    }

    public void notify(Registry registry, Protocol protocol, ServiceMetadata metadata, List<String> list) {
        throw new RuntimeException(new StringBuilder().append(MeshAddressCalculateMergeInterceptor.class.getName()).append(" was loaded by ").append(MeshAddressCalculateMergeInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
    }

    /**
     * An inner class, so an instance needs an enclosing interceptor, and the throwing constructor
     * rules that out. Its run also throws, naming AddressRefreshTask.
     */
    class AddressRefreshTask implements Runnable {
        public void run() {
            throw new RuntimeException(new StringBuilder().append(AddressRefreshTask.class.getName()).append(" was loaded by ").append(AddressRefreshTask.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.").toString());
        }
    }
}
