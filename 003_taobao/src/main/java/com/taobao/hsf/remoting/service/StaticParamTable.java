/*
 * Offers static lookups that map a parameter key to an Integer index and a key and value to a
 * short index. Further lookups map indexes back to key, value and default strings, and there is
 * also an init step. Every one of these, and the constructor, throws a RuntimeException whose
 * message names the class and its loader. With no static initializer, loading the class succeeds
 * and the failure appears only at the first call.
 */
package com.taobao.hsf.remoting.service;

/**
 * 静态key-val缓存
 */
public class StaticParamTable {
    /**
     * No instance is needed for any lookup, since every other member is static.
     */
    public StaticParamTable() {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
    /**
     * Declared to return a boxed Integer, but it throws first, so neither an index nor null
     * reaches the caller.
     */
    public static Integer getKeyIndex(String key) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws for any key and val, including null.
     */
    public static short getValueIndex(String key, String val) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    public static String getKey(int i) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws instead of deciding, so no caller gets true or false here.
     */
    public static boolean isDefaultValue(String key, String val) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Neither keyIndex nor valIndex is read, because the call throws first.
     */
    public static String getValue(int keyIndex, short valIndex) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }


    public static String getDefaultValue(int keyIndex) {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Calling init first does not help: it throws the same message, so the lookups above fail
     * whether or not it ran.
     */
    public static void init() {
        throw new RuntimeException(new StringBuilder().append(StaticParamTable.class.getName()).append(" was loaded by ").append(StaticParamTable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
