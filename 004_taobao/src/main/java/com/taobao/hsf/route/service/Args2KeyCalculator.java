package com.taobao.hsf.route.service;

/**
 * Maps the arguments of one call to a route key; null means no key.
 */
public interface Args2KeyCalculator {

    Object calculate(Object[] args);
}
