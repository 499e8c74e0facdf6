/*
 * Uses the same Java serialization format as its parent, but reports the TOP type's name and code.
 */
package com.taobao.hsf.serialize.java;

import com.taobao.hsf.io.serialize.SerializeType;

public class TopSerializer extends JavaSerializer {

    @Override
    public String name() {
        return SerializeType.TOP.getName();
    }

    @Override
    public byte type() {
        return SerializeType.TOP.getCode();
    }
}
