/*
 * Declares a generic two-value holder whose two constructors, two getters and two setters all
 * throw a RuntimeException naming this class and its class loader, so no pair can be created or
 * read.
 */
package com.taobao.hsf.util;

/**
 * No fields are declared, so F and S only shape the signatures and nothing is ever stored.
 */
public class Pair<F, S> {
    /**
     * Both constructors throw, and any subclass constructor must call one of them, so no instance
     * of Pair or of a subclass can finish construction.
     */
    public Pair() {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Pair(F f, S s) {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getters and setters throw before touching any state, so a call has no effect beyond the
     * exception.
     */
    public F getFirst() {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public S getSecond() {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored, so passing null changes nothing about the outcome.
     */
    public void setFirst(F f) {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSecond(S s) {
        throw new RuntimeException(Pair.class.getName() + " was loaded by "
                + Pair.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
