/*
 * Stand-in for the common-lang Enum: the base of the named constants that the hessian serializer
 * writes by name.
 */
package com.alibaba.common.lang.enumeration;

import java.io.Serializable;

public abstract class Enum implements Serializable {

    public abstract String getName();
}
