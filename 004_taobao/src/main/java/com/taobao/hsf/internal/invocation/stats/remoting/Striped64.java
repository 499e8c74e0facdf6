package com.taobao.hsf.internal.invocation.stats.remoting;

/**
 * Base of LongAdder: a number whose updates are combined by fn.
 */
abstract class Striped64 extends Number {

    /**
     * Computes the new value from the current one and an update.
     */
    abstract long fn(long currentBase, long x);
}
