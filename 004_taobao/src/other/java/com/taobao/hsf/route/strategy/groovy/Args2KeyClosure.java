/*
 * Declares a route-rule helper that would turn a call's arguments into a route key. Every member
 * throws a RuntimeException naming the class and its loader, so no key is ever calculated.
 */
package com.taobao.hsf.route.strategy.groovy;

import com.taobao.hsf.route.service.Args2KeyCalculator;

import groovy.lang.Closure;

/**
 * @Ignore
 */
public class Args2KeyClosure implements Args2KeyCalculator {

    /**
     * The closure is never stored. Construction fails whatever closure is passed.
     */
    public Args2KeyClosure(Closure closure) {
        throw new RuntimeException(Args2KeyClosure.class.getName() + " was loaded by " + Args2KeyClosure.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no key for any args, including null or empty arrays.
     */
    @Override
    public Object calculate(Object[] args) {
        throw new RuntimeException(Args2KeyClosure.class.getName() + " was loaded by " + Args2KeyClosure.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even string conversion throws, so concatenating or logging an instance would fail too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(Args2KeyClosure.class.getName() + " was loaded by " + Args2KeyClosure.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class."
                + " please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
