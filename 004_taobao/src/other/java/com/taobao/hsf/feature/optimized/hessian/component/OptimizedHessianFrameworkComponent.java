/*
 * OptimizedHessianFrameworkComponent implements FrameworkComponent's init and name. The
 * constructor and both methods throw a RuntimeException whose message includes
 * OptimizedHessianFrameworkComponent.class.getClassLoader(). Any code that instantiates it,
 * reflectively or directly, gets that error instead of a component.
 */
package com.taobao.hsf.feature.optimized.hessian.component;

import com.taobao.hsf.FrameworkComponent;

public class OptimizedHessianFrameworkComponent implements FrameworkComponent {
    public OptimizedHessianFrameworkComponent() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.component.OptimizedHessianFrameworkComponent was loaded by ").append(OptimizedHessianFrameworkComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void init() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.component.OptimizedHessianFrameworkComponent was loaded by ").append(OptimizedHessianFrameworkComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * name() throws rather than returning a String, so even listing or logging this component by
     * name fails.
     */
    @Override
    public String name() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.feature.optimized.hessian.component.OptimizedHessianFrameworkComponent was loaded by ").append(OptimizedHessianFrameworkComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
