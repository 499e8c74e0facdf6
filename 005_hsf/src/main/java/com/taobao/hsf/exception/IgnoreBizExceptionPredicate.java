/*
 * A single shared instance, reached through getInstance, whose test returns false for every
 * Throwable, null included, without inspecting it.
 */
package com.taobao.hsf.exception;

import com.taobao.hsf.Predicate;

/**
 * 忽略业务异常
 *
 */
public class IgnoreBizExceptionPredicate implements Predicate<Throwable> {
    private static IgnoreBizExceptionPredicate instance = new IgnoreBizExceptionPredicate();

    private IgnoreBizExceptionPredicate() {}

    public static IgnoreBizExceptionPredicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Throwable throwable) {
        return false;
    }
}
