/*
 * Implements ContainerInfo only by failing. The constructor, getContainerId and isSupportContainer
 * each throw a RuntimeException naming this class and its class loader, so no container id or
 * support flag is ever produced.
 */
package com.taobao.hsf.plugins.eagleeye.impl;

import com.taobao.hsf.plugins.eagleeye.ContainerInfo;

public class ContainerInfoImpl implements ContainerInfo {

    /**
     * The exception surfaces wherever the class is instantiated, before either query can be asked.
     */
    public ContainerInfoImpl(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.impl.ContainerInfoImpl was loaded by ")
            .append(ContainerInfoImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    @Override
    public String getContainerId() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.impl.ContainerInfoImpl was loaded by ")
            .append(ContainerInfoImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No default of false is given; callers get the exception instead of an answer.
     */
    @Override
    public boolean isSupportContainer() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.impl.ContainerInfoImpl was loaded by ")
            .append(ContainerInfoImpl.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
