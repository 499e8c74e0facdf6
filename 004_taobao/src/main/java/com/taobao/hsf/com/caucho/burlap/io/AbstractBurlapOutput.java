/*
 * Declares an abstract Hessian output subtype that can never be constructed. Both the constructor
 * and the two-argument startCall throw the same RuntimeException naming this class's class loader.
 */
package com.taobao.hsf.com.caucho.burlap.io;

import com.caucho.hessian.io.AbstractHessianOutput;

import java.io.IOException;

public abstract class AbstractBurlapOutput extends AbstractHessianOutput {
    public AbstractBurlapOutput() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.burlap.io.AbstractBurlapOutput was loaded by ").append(AbstractBurlapOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Package-private and abstract, so any concrete subclass must sit in this package to implement
     * it. The throwing constructor still stops any instance from being made.
     */
    abstract void startCall(String method) throws IOException;

    @Override
    public void startCall(String method, int argCount) throws IOException {
        // Throws straight away rather than passing to the one-argument form. The error is
        // unchecked, so the declared IOException is never raised here.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.burlap.io.AbstractBurlapOutput was loaded by ").append(AbstractBurlapOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
