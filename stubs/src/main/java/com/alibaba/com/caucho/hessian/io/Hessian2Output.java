/*
 * Stand-in for the repackaged Hessian2Output: the com.caucho hessian 4.0.66 one under the
 * repackaged name.
 */
package com.alibaba.com.caucho.hessian.io;

import java.io.OutputStream;

public class Hessian2Output extends com.caucho.hessian.io.Hessian2Output {

    public Hessian2Output(OutputStream os) {
        super(os);
    }

    /**
     * Dubbo's hessian2 serialization sets its factory under the repackaged type.
     */
    public void setSerializerFactory(SerializerFactory factory) {
        super.setSerializerFactory(factory);
    }
}
