/*
 * Gathers Hessian 2 helpers: a SerializerFactory tied to an ApplicationModel through separate put
 * and get methods, and factories that wrap an OutputStream in a Hessian2Output or an InputStream
 * in a Hessian2Input. In the code shown, the constructor and each method throw a RuntimeException
 * naming this class's loader, so no factory or stream wrapper is ever returned.
 */
package com.taobao.hsf.io.remoting.tbremoting.serialize;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;
import com.alibaba.com.caucho.hessian.io.SerializerFactory;
import com.taobao.hsf.model.ApplicationModel;

import java.io.InputStream;
import java.io.OutputStream;

public class Hessian2Util {
    public Hessian2Util() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.Hessian2Util was loaded by " + Hessian2Util.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both this method and the getter take applicationModel, which is never read before the throw,
     * so null and non-null values fail identically.
     */
    public static SerializerFactory putHessain2SerializerFactory(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.Hessian2Util was loaded by " + Hessian2Util.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static SerializerFactory getHessain2SerializerFactory(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.Hessian2Util was loaded by " + Hessian2Util.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * out is neither wrapped nor written; the message calls getClassLoader(), which returns null
     * for the bootstrap loader, and that value prints as "null".
     */
    public static Hessian2Output createHessian2Output(OutputStream out) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.Hessian2Util was loaded by " + Hessian2Util.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares no checked exception, so callers need no try block yet still receive the unchecked
     * RuntimeException.
     */
    public static Hessian2Input createHessian2Input(InputStream in) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.Hessian2Util was loaded by " + Hessian2Util.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
