package com.taobao.hsf.route.strategy.groovy;

import com.taobao.hsf.route.service.Args2KeyCalculator;

import groovy.lang.Closure;

/**
 * A route rule's Groovy closure that maps a call's arguments to a route key.
 */
public class Args2KeyClosure implements Args2KeyCalculator {

    private final Closure closure;

    public Args2KeyClosure(Closure closure) {
        this.closure = closure;
    }

    @Override
    public Object calculate(Object[] args) {
        return closure.call(new Object[] {args});
    }

    @Override
    public String toString() {
        return "Args2KeyClosure[" + closure + "]";
    }
}
