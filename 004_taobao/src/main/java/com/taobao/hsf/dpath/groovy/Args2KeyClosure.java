/*
 * Wraps a Groovy Closure as an Args2KeyCalculator in name only, since every entry point (the
 * constructor, calculate and toString) throws a RuntimeException. The message names the class
 * loader that loaded this class and the container expected to load it. Because the constructor
 * always throws, no instance can be built through it, so the other methods are not reached through
 * normal construction.
 */
package com.taobao.hsf.dpath.groovy;

import com.taobao.hsf.dpath.Args2KeyCalculator;

import groovy.lang.Closure;

public class Args2KeyClosure implements Args2KeyCalculator {

    /**
     * The closure argument is never stored or read.
     */
    public Args2KeyClosure(Closure closure) {
        // getClassLoader() returns null for the bootstrap loader, so the message would then read
        // "was loaded by null, it should be ...".
        throw new RuntimeException(
                "com.taobao.hsf.dpath.groovy.Args2KeyClosure was loaded by " + Args2KeyClosure.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String calculate(Object[] args) {
        throw new RuntimeException(
                "com.taobao.hsf.dpath.groovy.Args2KeyClosure was loaded by " + Args2KeyClosure.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws too, so logging an instance would fail rather than print.
     */
    @Override
    public String toString() {
        throw new RuntimeException(
                "com.taobao.hsf.dpath.groovy.Args2KeyClosure was loaded by " + Args2KeyClosure.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
