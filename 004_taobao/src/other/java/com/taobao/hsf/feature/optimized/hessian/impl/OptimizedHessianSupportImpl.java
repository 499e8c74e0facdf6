/*
 * OptimizedHessianSupportImpl answers the OptimizedHessianSupport queries serverSupport,
 * clientConfigDeclared and clientEnable, each returning a boolean. The constructor and all three
 * queries throw a RuntimeException that carries the defining class loader, so they never return
 * true or false.
 */
package com.taobao.hsf.feature.optimized.hessian.impl;

import com.taobao.hsf.feature.optimized.hessian.OptimizedHessianSupport;

public class OptimizedHessianSupportImpl implements OptimizedHessianSupport {
    public OptimizedHessianSupportImpl() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.impl.OptimizedHessianSupportImpl was loaded by ").append(OptimizedHessianSupportImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * serverSupport reads no field, since the class has none, and it throws before any answer is
     * produced.
     */
    @Override
    public boolean serverSupport() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.impl.OptimizedHessianSupportImpl was loaded by ").append(OptimizedHessianSupportImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * clientConfigDeclared, like serverSupport, throws and never reports whether a client
     * configuration exists.
     */
    @Override
    public boolean clientConfigDeclared() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.impl.OptimizedHessianSupportImpl was loaded by ").append(OptimizedHessianSupportImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * clientEnable throws too, so code that branches on its result never reaches either branch.
     */
    @Override
    public boolean clientEnable() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.impl.OptimizedHessianSupportImpl was loaded by ").append(OptimizedHessianSupportImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
