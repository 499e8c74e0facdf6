/*
 * A Random subclass in which every declared member throws a RuntimeException naming the loader of
 * this class and saying another container must load it. Random's constructor calls the overridable
 * setSeed when the object is a subclass, so new ThreadLocalRandom() fails before construction
 * ends. That leaves current() as the only route to an instance, and it throws too. Inherited
 * methods such as nextInt() and nextBoolean() draw their bits through next(int), so they fail the
 * same way. No static or per-thread state is kept, so no call order changes the outcome.
 */
package com.taobao.hsf.util;

import java.util.Random;

/**
 * Suppresses every compiler warning for the class, including the serialization warning a
 * Serializable Random subclass without serialVersionUID can raise.
 */
@SuppressWarnings("all")
public class ThreadLocalRandom extends Random{
    /**
     * The given value is ignored and no static state is written before the throw.
     */
    public static void setInitialSeedUniquifier(long initialSeedUniquifier){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Declared synchronized, so a caller first takes the class lock and then gets the exception.
     */
    public synchronized static long getInitialSeedUniquifier(){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Every thread gets the exception here instead of an instance.
     */
    public static ThreadLocalRandom current(){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Random's constructor also reaches this override, which is why constructing the class throws.
     */
    public void setSeed(long seed){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * Random's own generator methods call next(int), so overriding it makes them fail too.
     */
    protected int next(int bits){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The range is never checked: even origin >= bound ends in this RuntimeException, not an
     * IllegalArgumentException.
     */
    public int nextInt(int origin, int bound){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The bound n is not validated, so zero or a negative n fails the same way.
     */
    public long nextLong(long n){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The two-bound form fails the same way, whatever the bounds.
     */
    public long nextLong(long origin, long bound){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * No double is drawn; n is ignored.
     */
    public double nextDouble(double n){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }

    /**
     * The last override fails like the rest.
     */
    public double nextDouble(double origin, double bound){
        throw new RuntimeException(
        new StringBuilder().append("com.taobao.hsf.util.ThreadLocalRandom was loaded by ")
            .append(com.taobao.hsf.util.ThreadLocalRandom.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
            .toString());
    }
}
