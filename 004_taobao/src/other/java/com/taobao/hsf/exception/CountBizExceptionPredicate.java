/*
 * Declares a Predicate over thrown errors with a static getInstance accessor and two test
 * overloads. All three throw a RuntimeException naming this class's loader, so no instance is
 * obtained through getInstance and no result is ever computed.
 */
package com.taobao.hsf.exception;

import com.taobao.hsf.Predicate;

public class CountBizExceptionPredicate implements Predicate {

    /**
     * getInstance never returns, so callers get no shared instance to cache.
     */
    public static CountBizExceptionPredicate getInstance() {
        throw new RuntimeException(
                "com.taobao.hsf.exception.CountBizExceptionPredicate was loaded by " + CountBizExceptionPredicate.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is an overload, not an override. A call whose argument has static type Throwable binds
     * here, and one typed Object binds to test(Object) below, but both throw the same error.
     */
    public boolean test(Throwable throwable) {
        throw new RuntimeException(
                "com.taobao.hsf.exception.CountBizExceptionPredicate was loaded by " + CountBizExceptionPredicate.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This override satisfies Predicate, so callers holding the interface type end up here, even
     * when they pass a Throwable.
     */
    @Override
    public boolean test(Object t) {
        throw new RuntimeException(
                "com.taobao.hsf.exception.CountBizExceptionPredicate was loaded by " + CountBizExceptionPredicate.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
