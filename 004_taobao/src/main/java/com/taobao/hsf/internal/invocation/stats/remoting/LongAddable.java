package com.taobao.hsf.internal.invocation.stats.remoting;

import com.google.common.annotations.GwtCompatible;

/**
 * Interface for adding to a numeric value. Used for both summation and counting statistics.
 */
@GwtCompatible
interface LongAddable {
  /**
   * Adds 1 to the current value.
   */
  void increment();

  /**
   * Adds {@code x} to the current value.
   */
  void add(long x);

  /**
   * Returns the current value.  Concurrent calls which result from an update during a call to
   * {@code sum()} are not guaranteed to be reflected.
   */
  long sum();
}
