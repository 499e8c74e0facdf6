/*
 * Defines the generic base that pairs a value type with a write method and a parse method, plus
 * static register overloads and a nested AbstractObjectBuilder that splits the work into
 * writeObject, newInstance and readObject hooks. Every concrete method, including the protected
 * constructor, throws a RuntimeException whose message appends the class loader to fixed text.
 * Because every subclass constructor must run this constructor, creating any Builder subclass with
 * new throws, while the static register overloads throw without needing an instance. Only the
 * abstract declarations, the static field and the empty nested class have no throwing body.
 */
package com.alibaba.dubbo.common.serialize.support.dubbo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Builder<T> implements GenericDataFlags {
    /**
     * Public, static and not final, and nothing in this class assigns it, so it reads as null
     * until other code stores a mapper; all Builder subclasses share this one slot.
     */
    public static ClassDescriptorMapper DEFAULT_CLASS_DESCRIPTOR_MAPPER;

    /**
     * The only constructor, so every subclass constructor, implicit ones included, runs this and
     * fails; the message names Builder and its loader whatever subclass was being created.
     */
    protected Builder() {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any type and flag, a null type included, since neither argument is read before
     * the exception is built.
     */
    public static <T> Builder<T> register(Class<T> type, boolean isGenericObject) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Single-argument form; it does not delegate to the two-argument overload but throws on its
     * own.
     */
    public static <T> Builder<T> register(Class<T> type) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of its arguments, null type and null builder included, and registers
     * nothing.
     */
    public static <T> void register(Class<T> type, Builder<T> builder) {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Each subclass declared alongside overrides this, and every such override throws instead of
     * returning a class.
     */
    public abstract Class<T> getType();

    /**
     * Stream-based write; it throws before writing any byte, so the stream is left untouched and
     * is not closed here.
     */
    public void writeTo(T data, OutputStream out) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array is not read or checked for null or length before the throw.
     */
    public T parseFrom(byte[] data) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Stream-based parse that throws before reading, so nothing is consumed from the stream.
     */
    public T parseFrom(InputStream in) throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder was loaded by ").append(Builder.class
                .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Abstract write over GenericObjectOutput; the concrete builders override it, and their
     * overrides throw too.
     */
    public abstract void writeTo(T data, GenericObjectOutput out) throws IOException;

    public abstract T parseFrom(GenericObjectInput in) throws IOException;

    /**
     * Template for builders that split serialization into writeObject, newInstance and readObject;
     * its own writeTo and parseFrom throw, so those three hooks are never called from here.
     */
    public static abstract class AbstractObjectBuilder<T> extends Builder<T> {
        /**
         * Public no-argument constructor that every subclass reaches implicitly; the argument
         * expression runs first, so the failure message names AbstractObjectBuilder instead of
         * Builder.
         */
        public AbstractObjectBuilder() {
            // Fails before the Builder constructor is reached.
            this(notLoaded());
        }

        /**
         * Reachable only from the public constructor; its Void parameter can hold only null and is
         * ignored, and the super() call is never reached because notLoaded never returns.
         */
        private AbstractObjectBuilder(Void unused) {
            super();
        }

        /**
         * Static because an explicit constructor call may not use the instance in its arguments,
         * and typed Void so it can fill the this(...) argument; it always throws.
         */
        private static Void notLoaded() {
            throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$AbstractObjectBuilder was loaded by ").append(AbstractObjectBuilder.class
                    .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Redeclared abstract, so each object builder still has to supply its type.
         */
        public abstract Class<T> getType();

        /**
         * Overrides Builder's abstract write but throws instead of calling writeObject.
         */
        public void writeTo(T data, GenericObjectOutput out) throws IOException {
            throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$AbstractObjectBuilder was loaded by ").append(AbstractObjectBuilder.class
                    .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Throws instead of calling newInstance and readObject, so the input is not read.
         */
        public T parseFrom(GenericObjectInput in) throws IOException {
            throw new RuntimeException(new StringBuilder().append("com.alibaba.dubbo.common.serialize.support.dubbo.Builder$AbstractObjectBuilder was loaded by ").append(AbstractObjectBuilder.class
                    .getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Write hook for an object's contents; ObjectArrayBuilder's override throws as well.
         */
        protected abstract void writeObject(T data, GenericObjectOutput out)
                throws IOException;

        /**
         * Creation hook that receives the input; ObjectArrayBuilder's override throws.
         */
        protected abstract T newInstance(GenericObjectInput in)
                throws IOException;

        /**
         * Fill hook that takes an existing object and the input; ObjectArrayBuilder's override
         * throws.
         */
        protected abstract void readObject(T data, GenericObjectInput in)
                throws IOException;
    }

    /**
     * Empty package-private nested class with no fields or methods; nothing in this file creates
     * or reads it.
     */
    static class PropertyMetadata {
    }
}
