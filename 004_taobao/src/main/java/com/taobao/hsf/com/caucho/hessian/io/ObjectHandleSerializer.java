/*
 * Declares a Hessian serializer with a public static SER slot. The constructor and writeObject
 * both throw a RuntimeException naming this class and its defining class loader, so no instance
 * can be made and nothing is written.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Serializer;
import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class ObjectHandleSerializer extends AbstractSerializer
{
    /**
     * Static and non-final, so it starts as null, and initializing the class does not run the
     * throwing constructor.
     */
    public static Serializer SER;

    public ObjectHandleSerializer() {
        throw new RuntimeException(ObjectHandleSerializer.class.getName()
                + " was loaded by " + ObjectHandleSerializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        throw new RuntimeException(ObjectHandleSerializer.class.getName()
                + " was loaded by " + ObjectHandleSerializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
