/*
 * Implements ContextSetup, whose setupContext receives an Invocation, but both the public
 * constructor and setupContext only throw a RuntimeException whose message gives the class loader
 * that defined this class.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.rpc.provider.async.ContextSetup;

public class EagleeyeContextSetup implements ContextSetup {

    public EagleeyeContextSetup(){
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleeyeContextSetup was loaded by " + EagleeyeContextSetup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setupContext(Invocation invocation) {
        // Since the constructor throws first, this method cannot be reached through an instance
        // built here.
        throw new RuntimeException("com.taobao.hsf.plugins.eagleeye.EagleeyeContextSetup was loaded by " + EagleeyeContextSetup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
