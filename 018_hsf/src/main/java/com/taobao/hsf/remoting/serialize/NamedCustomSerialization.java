/*
 * CustomSerialization plus a name; implementations here return their handled class's name.
 */
package com.taobao.hsf.remoting.serialize;

import com.taobao.remoting.serialize.CustomSerialization;

public interface NamedCustomSerialization<T> extends CustomSerialization<T> {
	public String getName();
}
