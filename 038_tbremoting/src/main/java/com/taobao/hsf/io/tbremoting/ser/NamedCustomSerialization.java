/*
 * Extends the remoting library's custom serialization contract with a name for each
 * implementation.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.taobao.remoting.serialize.CustomSerialization;

public interface NamedCustomSerialization<T> extends CustomSerialization<T> {
    String getName();
}
