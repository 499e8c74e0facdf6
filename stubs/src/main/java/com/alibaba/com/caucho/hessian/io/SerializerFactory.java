/*
 * Stand-in for the repackaged Hessian SerializerFactory: the com.caucho hessian 4.0.66 one under
 * the repackaged name.
 */
package com.alibaba.com.caucho.hessian.io;

public class SerializerFactory extends com.caucho.hessian.io.SerializerFactory {

    public SerializerFactory() {
    }

    public SerializerFactory(ClassLoader loader) {
        super(loader);
    }
}
