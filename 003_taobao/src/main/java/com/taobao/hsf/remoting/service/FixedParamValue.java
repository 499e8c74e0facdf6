/*
 * Implements ParamValue, but the constructor and all three lookups throw a RuntimeException
 * instead of returning. Each message is built with a StringBuilder from the class name, the text "
 * was loaded by ", the class's loader and a fixed note that another container loader is expected.
 * A null loader, as for the bootstrap loader, prints as "null".
 */
package com.taobao.hsf.remoting.service;

public class FixedParamValue implements ParamValue {
    /**
     * Throws before storing val, so no instance can be built through this constructor.
     */
    public FixedParamValue(String[] val) {
       throw new RuntimeException(new StringBuilder().append(FixedParamValue.class.getName()).append(" was loaded by ").append(FixedParamValue.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * getN, getIndex and defaultVal throw the same message as the constructor, whatever n or key
     * is passed.
     */
    @Override
    public String getN(int n) {
        throw new RuntimeException(new StringBuilder().append(FixedParamValue.class.getName()).append(" was loaded by ").append(FixedParamValue.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public int getIndex(String key) {
        throw new RuntimeException(new StringBuilder().append(FixedParamValue.class.getName()).append(" was loaded by ").append(FixedParamValue.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public String defaultVal() {
        throw new RuntimeException(new StringBuilder().append(FixedParamValue.class.getName()).append(" was loaded by ").append(FixedParamValue.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
