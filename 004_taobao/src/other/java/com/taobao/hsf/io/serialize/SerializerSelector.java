/*
 * Selector whose every public method, the static getInstance included, throws a RuntimeException
 * naming the class loader that loaded this class, so a caller never receives a selector, a
 * serializer or a type code. The return statements after each throw only satisfy Java's rule that
 * a non-void method must end in a return, since if (true) is not treated as always taken; none of
 * them runs.
 */
package com.taobao.hsf.io.serialize;

/**
 * No constructor is declared, so Java's default one lets new SerializerSelector() succeed; only
 * the method calls throw.
 */
public class SerializerSelector {

    public static SerializerSelector getInstance() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializerSelector was loaded by " + SerializerSelector.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * Throws for every code before any lookup.
     */
    public Serializer select(byte code) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializerSelector was loaded by " + SerializerSelector.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * Throws for any name, null included, before any lookup.
     */
    public Byte getType(String name) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializerSelector was loaded by " + SerializerSelector.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }

    /**
     * Does not answer false for unsupported names; the call itself throws, so a guard such as if
     * (isSupported(name)) raises instead of skipping.
     */
    public boolean isSupported(String name) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializerSelector was loaded by " + SerializerSelector.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return false;
    }

    /**
     * Concatenating or logging an instance calls this method, so a log message that includes the
     * selector throws as well.
     */
    @Override
    public String toString() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializerSelector was loaded by " + SerializerSelector.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
		return null;
    }
}
