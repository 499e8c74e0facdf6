/*
 * A single shared instance, reached through getInstance, whose test returns true for every
 * Throwable, null included, without inspecting it.
 */
package com.taobao.hsf.exception;

import com.taobao.hsf.Predicate;

/**
 * 统计业务异常
 *
 */
public class CountBizExceptionPredicate implements Predicate<Throwable> {
    private static CountBizExceptionPredicate instance = new CountBizExceptionPredicate();

    private CountBizExceptionPredicate() {}

    public static CountBizExceptionPredicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Throwable throwable) {
        return true;
    }
}
