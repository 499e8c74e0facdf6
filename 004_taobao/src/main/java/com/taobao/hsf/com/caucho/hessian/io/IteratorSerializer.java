/*
 * Extends Hessian's AbstractSerializer and offers a static create factory besides the public
 * constructor. The factory, the constructor and writeObject each throw a RuntimeException naming
 * the class and its loader. No serializer instance can be obtained by either route.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class IteratorSerializer extends AbstractSerializer {

    /**
     * create throws on its own without calling the constructor, so the stack trace points at the
     * factory rather than at the constructor.
     */
    public static IteratorSerializer create() {
        throw new RuntimeException(IteratorSerializer.class.getName() + " was loaded by "
                                   + IteratorSerializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public IteratorSerializer() {
        throw new RuntimeException(IteratorSerializer.class.getName() + " was loaded by "
                                   + IteratorSerializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * When the bootstrap loader loaded the class, getClassLoader() returns null and the message
     * reads as the class name followed by was loaded by null. Otherwise it holds the loader's
     * toString text.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(IteratorSerializer.class.getName() + " was loaded by "
                                   + IteratorSerializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
