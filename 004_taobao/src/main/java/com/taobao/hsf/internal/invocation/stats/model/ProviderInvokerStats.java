package com.taobao.hsf.internal.invocation.stats.model;

/**
 * The counters of one provider method.
 */
public class ProviderInvokerStats extends InvokerStats {
}
