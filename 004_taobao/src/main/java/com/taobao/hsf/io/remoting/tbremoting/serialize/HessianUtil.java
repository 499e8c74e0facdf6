/*
 * Collects helpers for the original Hessian API from com.caucho: a SerializerFactory getter,
 * wrappers that create a HessianOutput or HessianInput over a stream, and a setter taking an
 * AbstractSerializerFactory. Unlike Hessian2Util, nothing here is keyed by an application model.
 * In the code shown, the constructor and every method throw a RuntimeException naming the loader
 * of this class.
 */
package com.taobao.hsf.io.remoting.tbremoting.serialize;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.caucho.hessian.io.SerializerFactory;

import java.io.InputStream;
import java.io.OutputStream;

public class HessianUtil {
    public HessianUtil() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HessianUtil was loaded by " + HessianUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no arguments, unlike the Hessian2Util getter keyed by ApplicationModel, and it throws
     * before returning anything.
     */
    public static SerializerFactory getHessainSerializerFactory(){
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HessianUtil was loaded by " + HessianUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * The stream argument is not read or wrapped, so even a null out produces the same
     * RuntimeException.
     */
    public static HessianOutput createHessianOutput(OutputStream out) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HessianUtil was loaded by " + HessianUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static HessianInput createHessianInput(InputStream in) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HessianUtil was loaded by " + HessianUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is not stored because the throw comes first, so a later
     * getHessainSerializerFactory call sees no effect from it and also throws.
     */
    public static void setNdiObjectDataWrapperSerializerFactory(AbstractSerializerFactory ndiObjectDataWrapperSerializerFactory) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.HessianUtil was loaded by " + HessianUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
