/*
 * Consumer-side subclass of InvokerStats whose constructor always throws a RuntimeException naming
 * the class and the class loader that loaded it, so no instance can be created.
 */
package com.taobao.hsf.internal.invocation.stats.model;

public class ConsumerInvokerStats extends InvokerStats {
    public ConsumerInvokerStats() {
        if (true) throw new RuntimeException(ConsumerInvokerStats.class.getName() + " was loaded by " + ConsumerInvokerStats.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
