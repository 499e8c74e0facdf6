/*
 * Singleton Predicate over Throwable whose test accepts every throwable; the one eagerly built
 * instance is reached through getInstance, as the constructor is private.
 */
package com.taobao.hsf.qos;

import java.util.function.Predicate;

public class CountBizExceptionPredicate implements Predicate<Throwable> {

    private static CountBizExceptionPredicate instance = new CountBizExceptionPredicate();

    private CountBizExceptionPredicate() {

    }

    public static CountBizExceptionPredicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Throwable throwable) {
        return true;
    }
}
