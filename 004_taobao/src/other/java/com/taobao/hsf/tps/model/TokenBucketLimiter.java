/*
 * Every constructor and method throws a RuntimeException naming the class and its class loader, so
 * no bucket is ever built and check, validate and toString never return a value.
 */
package com.taobao.hsf.tps.model;

import com.taobao.hsf.tps.service.Limiter;

public class TokenBucketLimiter implements Limiter {

    /**
     * The no-argument constructor fails like the rest.
     */
    public TokenBucketLimiter() {
        throw new RuntimeException(TokenBucketLimiter.class.getName()
                + " was loaded by " + TokenBucketLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * capacity, bucketSize and timeWindowSeconds are dropped unread; the throw happens for any
     * values, zero or negative included.
     */
    public TokenBucketLimiter(int capacity, int bucketSize, int timeWindowSeconds) {
        throw new RuntimeException(TokenBucketLimiter.class.getName()
                + " was loaded by " + TokenBucketLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * check never reports pass or fail, so a caller relying on its boolean sees the exception
     * instead.
     */
    @Override
    public boolean check() {
        throw new RuntimeException(TokenBucketLimiter.class.getName()
                + " was loaded by " + TokenBucketLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Printing an instance raises the same exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(TokenBucketLimiter.class.getName()
                + " was loaded by " + TokenBucketLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * validate likewise throws rather than returning a boolean.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException(TokenBucketLimiter.class.getName()
                + " was loaded by " + TokenBucketLimiter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
