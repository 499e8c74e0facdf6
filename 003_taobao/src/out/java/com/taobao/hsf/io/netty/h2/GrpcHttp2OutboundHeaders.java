/*
 * Extends AbstractHttp2Headers with overrides that throw a RuntimeException instead of returning,
 * covering iteration, size, status and toString. Each message is built at call time from the class
 * name and the result of getClassLoader(), so it reports whichever loader actually loaded the
 * class. Loading the class succeeds, and the failure appears only when one of these methods is
 * invoked. The private Itr class repeats the same pattern for its iterator and map-entry methods.
 */
package com.taobao.hsf.io.netty.h2;

import java.util.Iterator;
import java.util.Map;

/**
 * Package-private and final, so only code in this package can refer to it and no subclass can
 * replace the throwing overrides.
 */
final class GrpcHttp2OutboundHeaders extends AbstractHttp2Headers {
    /**
     * Throws before any iterator exists, so a for-each loop over these headers fails on entry
     * rather than at its first element.
     */
    @Override
    public Iterator<Map.Entry<CharSequence, CharSequence>> iterator() {
        // getClassLoader() returns null for the bootstrap loader, and string concatenation then
        // puts the text null into the message.
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders was loaded by " + GrpcHttp2OutboundHeaders.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller asking for the header count gets the exception instead of a number, even where the
     * count would be zero.
     */
    @Override
    public int size() {
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders was loaded by " + GrpcHttp2OutboundHeaders.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because toString throws, concatenating an instance into a string or passing it to
     * String.valueOf raises this exception too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders was loaded by " + GrpcHttp2OutboundHeaders.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No status value is ever produced, because the call itself throws.
     */
    @Override
    public CharSequence status() {
        throw new RuntimeException(
                "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders was loaded by " + GrpcHttp2OutboundHeaders.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Inner, non-static class built on the raw Map.Entry and Iterator types, so its overriding
     * methods take and return Object, and each instance holds a reference to an enclosing headers
     * object.
     */
    private class Itr implements Map.Entry, Iterator {
        /**
         * Throws rather than answering true or false, so even a loop guard built on hasNext fails.
         */
        @Override
        public boolean hasNext() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Throws this RuntimeException, not the UnsupportedOperationException that the default
         * Iterator.remove throws, so a catch for the latter will not intercept it.
         */
        @Override
        public void remove() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Typed entry accessor that sits alongside the raw next(), and it throws in the same way.
         */
        public Map.Entry<CharSequence, CharSequence> nextEntry() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Typed counterpart of getKey, with the same unconditional throw.
         */
        public CharSequence getEntryKey() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Typed counterpart of getValue, with the same unconditional throw.
         */
        public CharSequence getEntryValue() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Overloads setValue rather than overriding it, because with the raw Map.Entry interface
         * the overriding signature is the Object version below.
         */
        public CharSequence setValue(CharSequence value) {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Raw-typed override that a call through a Map.Entry reference reaches.
         */
        @Override
        public Object setValue(Object value) {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Raw-typed Map.Entry accessor, so callers get the exception instead of a value.
         */
        @Override
        public Object getValue() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Raw-typed Map.Entry accessor, so callers get the exception instead of a key.
         */
        @Override
        public Object getKey() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Raw Iterator.next returning Object, and it throws on every call, whether or not hasNext
         * was called first.
         */
        @Override
        public Object next() {
            throw new RuntimeException(
                    "com.taobao.hsf.io.netty.h2.GrpcHttp2OutboundHeaders$Itr was loaded by " + GrpcHttp2OutboundHeaders.Itr.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
