/*
 * An iterator whose three operations all throw a RuntimeException instead of walking any elements.
 * Each call builds the message from this class's loader, names RoaringBitList$1 and asks that it
 * be loaded by a named container instead. No constructor is declared, so the implicit one succeeds
 * and the failure appears only on the first hasNext, next or remove call.
 */
package com.taobao.hsf.util;

import java.util.Iterator;

class RoaringBitListIterator implements Iterator
{

    public boolean hasNext() {
        // Because hasNext never answers true or false, a for-each loop over this iterator fails on
        // its first step, before any element is requested.
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList$1 was loaded by " + RoaringBitListIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The raw Iterator type makes next return Object, but no element is ever produced.
     */
    public Object next() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList$1 was loaded by " + RoaringBitListIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws a plain RuntimeException rather than the UnsupportedOperationException of
     * Iterator's default remove, so a catch block for that subtype will not catch it.
     */
    public void remove() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList$1 was loaded by " + RoaringBitListIterator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
