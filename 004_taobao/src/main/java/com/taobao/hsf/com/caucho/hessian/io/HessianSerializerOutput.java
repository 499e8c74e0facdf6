/*
 * Subclasses Hessian2Output, the Hessian 2 encoder, with two constructors and a public
 * writeObjectImpl. Each of these throws a RuntimeException naming the class and its loader. As a
 * result, nothing is ever encoded or written to the given OutputStream.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Hessian2Output;
import java.io.IOException;
import java.io.OutputStream;

public class HessianSerializerOutput extends Hessian2Output {

    public HessianSerializerOutput(OutputStream os) {
        // The super call must come first, so Hessian2Output receives null instead of os, and the
        // stream argument never reaches the parent.
        super(null);
        if (true) {
            throw new RuntimeException(HessianSerializerOutput.class.getName() + " was loaded by "
                                       + HessianSerializerOutput.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public HessianSerializerOutput() {
        super(null);
        if (true) {
            throw new RuntimeException(HessianSerializerOutput.class.getName() + " was loaded by "
                                       + HessianSerializerOutput.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Declared to throw IOException, yet the failure surfaces as an unchecked RuntimeException,
     * which IOException catch blocks do not intercept.
     */
    public void writeObjectImpl(Object obj) throws IOException {
        throw new RuntimeException(HessianSerializerOutput.class.getName() + " was loaded by "
                                   + HessianSerializerOutput.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
