/*
 * Declares a generic class whose constructor, both random methods and toString all throw a
 * RuntimeException instead of returning. As a result, no instance can be built or used wherever
 * this class is on the class path. The message names the class, the class loader that loaded it,
 * and the container loader it expects instead.
 */
package com.taobao.hsf.util;

public class WeightMeta<T> {

    /**
     * Neither array is read or kept, so callers get the error at construction, before any element
     * could ever be returned.
     */
    public WeightMeta(T[] serviceProviders, int[] weights) {
        throw new RuntimeException("com.taobao.hsf.util.WeightMeta was loaded by " +
                                   WeightMeta.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Throws the same error. Because the constructor always throws first, callers normally meet
     * that error before this one.
     */
    public T random() {
        throw new RuntimeException("com.taobao.hsf.util.WeightMeta was loaded by " +
                                   WeightMeta.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * The index argument is not read. This form throws exactly like the no-argument one.
     */
    public T random(int index) {
        throw new RuntimeException("com.taobao.hsf.util.WeightMeta was loaded by " +
                                   WeightMeta.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    @Override
    public String toString() {
        // toString throws too, so logging an instance or concatenating it into a string would fail
        // with this error rather than print anything.
        throw new RuntimeException("com.taobao.hsf.util.WeightMeta was loaded by " +
                                   WeightMeta.class.getClassLoader() + ", it should be loaded by Pandora " +
                                   "Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

}
