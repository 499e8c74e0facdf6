/*
 * Declares a raw-address interceptor that would take address strings as a List<String> and pass
 * them to the next RawAddressListener it inherits. Yet the constructor, notify and the inner
 * task's run each throw a RuntimeException at once. Because construction always fails, no instance
 * ever exists to be placed in a chain. The message reports which class loader loaded the class.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;

import java.util.List;

/**
 * Order -1 is lower than the 100 and 200 carried by the other raw interceptors shown here.
 */
@Order(-1)
public class AddressCalculateMergeInterceptor extends AbstractRawAddressListenerInterceptor {
    public AddressCalculateMergeInterceptor() {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AddressCalculateMergeInterceptor was loaded by ").append(AddressCalculateMergeInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata, List<String> addressList) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AddressCalculateMergeInterceptor was loaded by ").append(AddressCalculateMergeInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Volatile, so a value written by one thread is seen by reads on other threads. As a static
     * long it starts at 0 until assigned.
     */
    public static volatile long delayTime;

    /**
     * A non-static inner class, so each task needs an enclosing interceptor, and no such
     * interceptor can ever be constructed.
     */
    class AddressRefreshTask implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AddressCalculateMergeInterceptor$AddressRefreshTask was loaded by ").append(AddressRefreshTask.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
