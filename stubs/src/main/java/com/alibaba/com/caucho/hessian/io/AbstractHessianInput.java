/*
 * Stand-in for the repackaged Hessian AbstractHessianInput: the com.caucho hessian 4.0.66 one
 * under the repackaged name.
 */
package com.alibaba.com.caucho.hessian.io;

public abstract class AbstractHessianInput extends com.caucho.hessian.io.AbstractHessianInput {
}
