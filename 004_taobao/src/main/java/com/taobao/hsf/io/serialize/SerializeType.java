package com.taobao.hsf.io.serialize;

/**
 * The enum declares no constants, so values() is empty and valueOf throws IllegalArgumentException
 * for every name.
 */
public enum SerializeType {
    ;

    /**
     * With no constants, no instance exists to call this on. Its return of 0 is never reached.
     */
    public final byte getCode() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializeType was loaded by " + SerializeType.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return (byte) 0;
    }

    /**
     * The return of null after the throw is never reached.
     */
    public final String getName() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializeType was loaded by " + SerializeType.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }
}
