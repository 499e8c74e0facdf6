/*
 * Serializable guard settings: an enable flag, a threshold and an expiry.
 */
package com.taobao.hsf.consumer.guard;

import java.io.Serializable;

public interface GuardSetting extends Serializable {

	public boolean isEnabled();
	public double getThreshold();
	public long getExpired();
}
