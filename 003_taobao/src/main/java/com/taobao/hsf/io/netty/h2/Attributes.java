/*
 * Declares a typed attribute API: Key objects name values, an Attributes holder is read through
 * get and keys, and a Builder reached through newBuilder or toBuilder takes set, discard and
 * setAll before build. Every declared method throws a RuntimeException. The message names the
 * class, the class loader that loaded it and the container that must load it instead. So any call
 * path through these types stops at its first method call.
 */
package com.taobao.hsf.io.netty.h2;

import java.util.Set;

public final class Attributes {

    /**
     * The base argument is never read, because the call fails before any entries could be copied,
     * so a null base fails the same way as a real one.
     */
    public static Builder newBuilder(Attributes base) {
        // Concatenating the class loader calls its toString. For a class loaded by the bootstrap
        // loader, getClassLoader returns null and the text reads "null".
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    /**
     * No builder is ever returned, so code that chains set and build after this call never reaches
     * them.
     */
    public static Builder newBuilder() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    /**
     * The type parameter ties a key to the value type that set accepts and get returns. Key
     * declares no constructor, so it keeps the implicit public one and can be instantiated
     * directly, though each of its methods throws.
     */
    public static final class Key<T> {
        /**
         * The debugString argument is ignored because the call throws first, so of and create
         * behave identically.
         */
        public static <T> Key<T> of(String debugString) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Key was loaded by "
                    + Key.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }

        public static <T> Key<T> create(String debugString) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Key was loaded by "
                    + Key.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }

        /**
         * The message concatenates Key.class.getClassLoader(), not this key, so building it never
         * calls this toString again.
         */
        public String toString() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Key was loaded by "
                    + Key.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }
    }

    /**
     * Builder has the implicit public constructor, so an instance can exist without newBuilder,
     * but every method on it throws.
     */
    public static final class Builder {

        /**
         * The shared T makes the compiler reject a value whose type does not match the key. At run
         * time the call throws before anything is stored.
         */
        public <T> Builder set(Key<T> key, T value) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Builder was loaded by "
                    + Builder.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }

        public <T> Builder discard(Key<T> key) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Builder was loaded by "
                    + Builder.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }

        /**
         * The call fails before other is read, so a null argument gives the same exception.
         */
        public Builder setAll(Attributes other) {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Builder was loaded by "
                    + Builder.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }

        /**
         * Never returns, so no Attributes value can come from a builder.
         */
        public Attributes build() {
            throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes$Builder was loaded by "
                    + Builder.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                    + "http://docs.example/faq "
                    + "for the solution.");
        }
    }

    /**
     * Throws for every key, whether or not a value was ever set for it.
     */
    public <T> T get(Key<T> key) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    public Set<Key<?>> keys() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    public Builder toBuilder() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    /**
     * String concatenation or logging of an Attributes instance calls this method and so throws.
     */
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    /**
     * Because equals and hashCode both throw, using an Attributes as a HashMap or HashSet key, or
     * comparing it, raises this exception.
     */
    public boolean equals(Object obj) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }

    public int hashCode() {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.Attributes was loaded by "
                + Attributes.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
    }
    /**
     * EMPTY has no initializer and is not final, so it holds null until something assigns it.
     * Calling EMPTY.get(...) then gives a NullPointerException, not the message above.
     */
    public static Attributes EMPTY;
}
