/*
 * MethodLevel extends BaseLevel, but every member throws a RuntimeException that names MethodLevel
 * and its class loader, so a constructor call never yields an instance and no call returns.
 */
package com.taobao.hsf.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;

public class MethodLevel extends BaseLevel {


    public MethodLevel(String methodName) {
        // The argument to super is evaluated before BaseLevel's constructor runs, so loadFailure
        // throws first and the message names MethodLevel rather than BaseLevel; methodName is
        // never read.
        super(loadFailure());
    }

    // throws before the superclass constructor can run
    private static String loadFailure() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.MethodLevel was loaded by "
                + MethodLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for every input, null arguments included, so a caller never gets a true or false
     * answer.
     */
    public boolean matches(String methodNameWithArg, HSFRequest request) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.MethodLevel was loaded by "
                + MethodLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.MethodLevel was loaded by "
                + MethodLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
