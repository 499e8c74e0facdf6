/*
 * Declares an abstract Hessian input subtype whose constructor always throws a RuntimeException,
 * so no subclass can ever be instantiated; the message names the class loader that loaded this
 * class.
 */
package com.taobao.hsf.com.caucho.burlap.io;

import com.caucho.hessian.io.AbstractHessianInput;

public abstract class AbstractBurlapInput extends AbstractHessianInput {
    public AbstractBurlapInput() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.burlap.io.AbstractBurlapInput was loaded by ").append(AbstractBurlapInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
