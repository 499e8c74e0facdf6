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
}
