/*
 * Declares a package-private counter contract: increment it, add a long, and read the total.
 */
package com.taobao.hsf.remoting.util;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
interface LongAddable {
	void increment();

	void add(long x);

	long sum();

}
