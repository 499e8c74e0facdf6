/*
 * Implements URLParam for a StaticURLParam combined with a list of MethodSpecial entries, as the
 * constructor's parameters show. Every member throws a RuntimeException whose message holds the
 * class name and its loader. The constructor stores neither argument, and the lookups,
 * getMethodSpecials and toString never return.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.List;

public class MethodSpecialURLParam implements URLParam {
    /**
     * Throws before touching param or methodSpecials, so neither a null nor an empty list is
     * checked here.
     */
    public MethodSpecialURLParam(
            StaticURLParam param,
            List<MethodSpecial> methodSpecials) {
       throw new RuntimeException(new StringBuilder().append(MethodSpecialURLParam.class.getName()).append(" was loaded by ").append(MethodSpecialURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(new StringBuilder().append(MethodSpecialURLParam.class.getName()).append(" was loaded by ").append(MethodSpecialURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * hasParam and getParam throw rather than answering for key, so no lookup through this type
     * yields true, false or a value.
     */
    @Override
    public boolean hasParam(String key) {
        throw new RuntimeException(new StringBuilder().append(MethodSpecialURLParam.class.getName()).append(" was loaded by ").append(MethodSpecialURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public String getParam(String key) {
        throw new RuntimeException(new StringBuilder().append(MethodSpecialURLParam.class.getName()).append(" was loaded by ").append(MethodSpecialURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Because toString throws too, string concatenation or logging of an instance would raise the
     * same exception. The message is built from MethodSpecialURLParam.class, not this, so building
     * it does not call toString again.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(MethodSpecialURLParam.class.getName()).append(" was loaded by ").append(MethodSpecialURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
