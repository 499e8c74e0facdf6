/*
 * Stand-in for the repackaged Hessian2Input: the com.caucho hessian 4.0.66 one under the
 * repackaged name.
 */
package com.alibaba.com.caucho.hessian.io;

import java.io.InputStream;

public class Hessian2Input extends com.caucho.hessian.io.Hessian2Input {

    public Hessian2Input(InputStream is) {
        super(is);
    }

    /**
     * Dubbo's hessian2 serialization sets its factory under the repackaged type.
     */
    public void setSerializerFactory(SerializerFactory factory) {
        super.setSerializerFactory(factory);
    }
}
