/*
 * Declares a UTF-8 string and byte conversion cache with a nested BytesWrapper key type. Every
 * constructor and method, including BytesWrapper's hashCode and equals, throws a RuntimeException
 * whose message names the class loader that loaded the class. No state is declared, so nothing is
 * cached and no conversion is ever returned.
 */
package com.taobao.hsf.io.common;

/**
 * 利用ThreadLocal缓存多次string与byte的转换结果
 */
public class ThreadLocalCache {

    /**
     * The public constructor throws, so no ThreadLocalCache instance can be created.
     */
    public ThreadLocalCache() {
        throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache was loaded by "
                + ThreadLocalCache.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * getBytes is static, so the call itself fails; no instance is involved and no string is
     * encoded.
     */
    public static byte[] getBytes(String string) {
        throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache was loaded by "
                + ThreadLocalCache.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * getString also throws before reading the array, so a null argument and a valid one fail the
     * same way.
     */
    public static String getString(byte[] bytes) {
        throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache was loaded by "
                + ThreadLocalCache.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

    /**
     * BytesWrapper keeps no field, so it has no content to compare.
     */
    static final class BytesWrapper{
        /**
         * Creating a wrapper throws, so no BytesWrapper can ever be put into or looked up in a
         * map.
         */
        public BytesWrapper(byte[] bytes) {
            throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache$BytesWrapper was loaded by "
                    + BytesWrapper.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
        }

        /**
         * hashCode throws as well, so even a map lookup with a wrapper would fail at hashing.
         */
        @Override
        public int hashCode() {
            throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache$BytesWrapper was loaded by "
                    + BytesWrapper.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
        }

        /**
         * equals throws for any argument, including null and the wrapper itself.
         */
        @Override
        public boolean equals(Object obj) {
            throw new RuntimeException(("com.taobao.hsf.io.common.ThreadLocalCache$BytesWrapper was loaded by "
                    + BytesWrapper.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."));
        }
    }

}
