/*
 * Consumer-side variant of the in-memory stats. Its constructor throws a RuntimeException that
 * names its class loader, so no instance can be built and none of the inherited recording methods
 * can run on it. It extends the base class as a raw type, which is why createInvokerStats is
 * declared to return plain InvokerStats. Both factory methods also throw the same message.
 */
package com.taobao.hsf.internal.invocation.stats.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.internal.invocation.stats.model.ConsumerInvokerStats;
import com.taobao.hsf.internal.invocation.stats.model.InvokerStats;

/**
 * 存储于消费者内存中的 Invocation 统计.
 */
@Name("consumer")
public class ConsumerInMemoryInvocationStats
        extends
        AbstractInMemoryInvocationStats {

    public ConsumerInMemoryInvocationStats() {
        if (true)
            throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ConsumerInMemoryInvocationStats"
                    + " was loaded by " + ConsumerInMemoryInvocationStats.class.getClassLoader() + ", "
                    + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override. The base class calls only createInvokerStats, so this
     * ConsumerInvokerStats-typed factory is reached only through direct calls.
     */
    protected ConsumerInvokerStats createConsumerInvokerStats() {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ConsumerInMemoryInvocationStats"
                + " was loaded by " + ConsumerInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected InvokerStats createInvokerStats() {
        throw new RuntimeException("com.taobao.hsf.internal.invocation.stats.impl.ConsumerInMemoryInvocationStats"
                + " was loaded by " + ConsumerInMemoryInvocationStats.class.getClassLoader() + ", "
                + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
