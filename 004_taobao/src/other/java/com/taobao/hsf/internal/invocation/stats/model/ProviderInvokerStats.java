/*
 * Provider-side subclass of InvokerStats whose constructor throws a RuntimeException naming the
 * class and its class loader, so creating an instance always fails.
 */
package com.taobao.hsf.internal.invocation.stats.model;

public class ProviderInvokerStats extends InvokerStats {

    public ProviderInvokerStats() {
        if (true)
            throw new RuntimeException(ProviderInvokerStats.class.getName() + " was loaded by " + ProviderInvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
