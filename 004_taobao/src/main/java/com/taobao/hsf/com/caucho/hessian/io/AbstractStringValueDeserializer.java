/*
 * Declares a Hessian deserializer base for values built from a single string, but its constructor,
 * readMap and readObject each throw a RuntimeException instead of doing any work. The message
 * names this class and the class loader that loaded it, and says the class must come from a
 * different container. Loading it from the application's own class path therefore fails at the
 * first construction.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractDeserializer;
import java.io.IOException;

abstract public class AbstractStringValueDeserializer extends AbstractDeserializer {
    /**
     * Any subclass constructor must call this one, so no subclass instance can finish construction
     * either.
     */
    public AbstractStringValueDeserializer() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AbstractStringValueDeserializer was loaded by ").append(AbstractStringValueDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object readMap(AbstractHessianInput in)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AbstractStringValueDeserializer was loaded by ").append(AbstractStringValueDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object readObject(AbstractHessianInput in,
                             Object[] fields)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.AbstractStringValueDeserializer was loaded by ").append(AbstractStringValueDeserializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Abstract hook left to subclasses; nothing in this class calls it, since both read methods
     * throw first.
     */
    protected abstract Object create(String value)
            throws IOException;
}
