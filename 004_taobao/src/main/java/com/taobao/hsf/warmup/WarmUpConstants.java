/*
 * Shared warm-up keys; interface fields are implicitly public, static and final.
 */
package com.taobao.hsf.warmup;

import com.taobao.hsf.util.AttributeKey;

public interface WarmUpConstants { 
	public static String WARM_UP_DURATION_KEY = "_w";
	public static String WARM_UP_DURATION = "hsf.warmup.duration";
	public static AttributeKey WARM_ATTR_KEY = null;
}
