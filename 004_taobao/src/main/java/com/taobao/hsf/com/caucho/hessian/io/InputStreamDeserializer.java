/*
 * Extends Hessian's AbstractDeserializer with a readObject override. Its constructor and
 * readObject both throw a RuntimeException naming the class and its loader.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractDeserializer;
import java.io.IOException;

public class InputStreamDeserializer extends AbstractDeserializer {
    /**
     * Public, mutable and without an initializer, DESER starts as null, and no instance can be
     * made to fill it because the constructor throws.
     */
    public static InputStreamDeserializer DESER;

    public InputStreamDeserializer() {
        throw new RuntimeException(InputStreamDeserializer.class.getName() + " was loaded by "
                                   + InputStreamDeserializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * in is never read, so the input position is left where the caller had it when the exception
     * escapes.
     */
    @Override
    public Object readObject(AbstractHessianInput in)
            throws IOException {
        throw new RuntimeException(InputStreamDeserializer.class.getName() + " was loaded by "
                                   + InputStreamDeserializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
