/*
 * Singleton Predicate over Throwable whose test rejects every throwable; the one eagerly built
 * instance is reached through getInstance, as the constructor is private.
 */
package com.taobao.hsf.qos;

import java.util.function.Predicate;

public class IgnoreBizExceptionPredicate implements Predicate<Throwable> {

    private static IgnoreBizExceptionPredicate instance = new IgnoreBizExceptionPredicate();

    private IgnoreBizExceptionPredicate() {

    }

    public static IgnoreBizExceptionPredicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Throwable throwable) {

        return false;

    }
}
