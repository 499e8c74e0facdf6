/*
 * Every use of SpasBizRepoImpl fails at once. The constructor and getActionName each throw a
 * RuntimeException whose message names the class and the class loader that loaded it, so the
 * loader in use shows up in the error.
 */
package com.taobao.hsf.plugins.spas.impl;

import com.taobao.hsf.plugins.spas.SpasBizRepo;

import java.lang.reflect.Method;

public class SpasBizRepoImpl implements SpasBizRepo {
    public SpasBizRepoImpl() {
        throw new RuntimeException(new StringBuilder().append(SpasBizRepoImpl.class.getName()).append(" was loaded by ").append(SpasBizRepoImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getActionName(Method executeMethod) {
        // This method never returns. The message is built on each call, and a null loader from
        // getClassLoader appears as the text null.
        throw new RuntimeException(new StringBuilder().append(SpasBizRepoImpl.class.getName()).append(" was loaded by ").append(SpasBizRepoImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
