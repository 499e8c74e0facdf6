package com.taobao.hsf.io.serialize;

/**
 * Serialization types, with the code sent on the wire and the name used in settings.
 */
public enum SerializeType {
    HESSIAN((byte) 1, "hessian"),
    JAVA((byte) 2, "java"),
    TOP((byte) 3, "top"),
    HESSIAN2((byte) 4, "hessian2"),
    KRYO((byte) 5, "kryo"),
    JSON((byte) 6, "json"),
    OPTIMIZED_HESSIAN2((byte) 8, "optimized_hessian2");

    private final byte code;
    private final String name;

    SerializeType(byte code, String name) {
        this.code = code;
        this.name = name;
    }

    public final byte getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
