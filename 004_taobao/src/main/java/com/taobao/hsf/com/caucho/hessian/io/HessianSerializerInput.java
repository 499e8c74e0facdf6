/*
 * Subclasses Hessian2Input, the Hessian 2 decoder, and overrides readObjectImpl and getFieldMap.
 * Every constructor and override throws a RuntimeException naming the class and its loader. No
 * decoding happens here, and the supplied InputStream is never read or kept.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Hessian2Input;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class HessianSerializerInput extends Hessian2Input {
    public HessianSerializerInput(InputStream is) {
        // Java requires the superclass constructor call before any other statement, so
        // Hessian2Input is built with a null stream before the guard throws. The is parameter is
        // ignored.
        super(null);
        if (true) {
            throw new RuntimeException(HessianSerializerInput.class.getName() + " was loaded by "
                                       + HessianSerializerInput.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Only these two constructors exist, and any subclass constructor must call one of them, so no
     * subclass instance can be completed either.
     */
    public HessianSerializerInput() {
        super(null);
        if (true) {
            throw new RuntimeException(HessianSerializerInput.class.getName() + " was loaded by "
                                       + HessianSerializerInput.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The Class argument cl is never consulted; the method throws before choosing any type to
     * read.
     */
    protected Object readObjectImpl(Class cl) throws IOException {
        throw new RuntimeException(HessianSerializerInput.class.getName() + " was loaded by "
                                   + HessianSerializerInput.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The raw HashMap return type is satisfied by the throw, so no field map is ever produced.
     */
    protected HashMap getFieldMap(Class cl) {
        throw new RuntimeException(HessianSerializerInput.class.getName() + " was loaded by "
                                   + HessianSerializerInput.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
