/*
 * Declares a Serializable holder for a short whose constructor, getValue, readResolve and toString
 * each throw a RuntimeException naming this class and its defining class loader. No field stores
 * the value, and the constructor throws before returning, so no object can be built through it.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.io.Serializable;

public class ShortHandle implements Serializable
{
    public ShortHandle(short value) {
        throw new RuntimeException(ShortHandle.class.getName()
                + " was loaded by " + ShortHandle.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Returns nothing usable, since no field holds the short given to the constructor and the
     * method throws on every call.
     */
    public short getValue() {
        throw new RuntimeException(ShortHandle.class.getName()
                + " was loaded by " + ShortHandle.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Java serialization calls a readResolve with this signature after reading an instance,
     * bypassing this class's constructor. Deserializing a stream that contains this class
     * therefore reaches this throw.
     */
    public Object readResolve() {
        throw new RuntimeException(ShortHandle.class.getName()
                + " was loaded by " + ShortHandle.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String toString() {
        throw new RuntimeException(ShortHandle.class.getName()
                + " was loaded by " + ShortHandle.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
