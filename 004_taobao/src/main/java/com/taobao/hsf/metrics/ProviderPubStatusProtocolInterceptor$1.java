/*
 * A Gauge of Integer that never gives a reading: every getValue call throws a RuntimeException
 * naming the class loader that loaded this class.
 */
package com.taobao.hsf.metrics;

import com.alibaba.metrics.Gauge;

final class ProviderPubStatusProtocolInterceptor$1
    implements Gauge<Integer>
{

    public Integer getValue() { throw new RuntimeException("com.taobao.hsf.metrics.ProviderPubStatusProtocolInterceptor$1 was loaded by " + ProviderPubStatusProtocolInterceptor$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
}
