/*
 * Extends Hessian's SerializerFactory, adding a public, mutable static SERIALIZER_FACTORY that
 * starts as null.
 */
package com.alibaba.dubbo.common.serialize.support.hessian;

import com.alibaba.com.caucho.hessian.io.SerializerFactory;

public class Hessian2SerializerFactory extends SerializerFactory {

    public static SerializerFactory SERIALIZER_FACTORY;

}
