/*
 * Implements the JedisPool interface, which hands out and closes clients from the Jedis Redis
 * library. The constructor and both interface methods throw a RuntimeException whose message names
 * the class loader. Because construction already fails, no instance exists on which to call
 * getInstance or closeQuietly. The nested JedisConfig is an empty static class with no members.
 */
package com.taobao.hsf.info.util.impl;

import com.taobao.hsf.info.util.JedisPool;

import redis.clients.jedis.Jedis;

public class JedisPoolSupport implements JedisPool {

    public JedisPoolSupport() {
    	throw new RuntimeException(
                "com.taobao.hsf.info.util.impl.JedisPoolSupport"
                        + " was loaded by "
                        + JedisPoolSupport.class.getClassLoader()
                        + ", "
                        + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout is never read and no Jedis client is returned, whatever the value, including
     * zero or negative.
     */
    @Override
    public Jedis getInstance(long timeout) {
        throw new RuntimeException(
                "com.taobao.hsf.info.util.impl.JedisPoolSupport"
                        + " was loaded by "
                        + JedisPoolSupport.class.getClassLoader()
                        + ", "
                        + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any argument, including null; no client is closed or returned to a pool.
     */
    @Override
    public void closeQuietly(Jedis jedis) {
        throw new RuntimeException(
                "com.taobao.hsf.info.util.impl.JedisPoolSupport"
                        + " was loaded by "
                        + JedisPoolSupport.class.getClassLoader()
                        + ", "
                        + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    static class JedisConfig {
    }

}
