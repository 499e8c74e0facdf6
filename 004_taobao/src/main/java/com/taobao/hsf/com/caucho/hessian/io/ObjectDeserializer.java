/*
 * Declares a Hessian deserializer type in which every member refuses to run. The constructor and
 * each override throw a RuntimeException whose message joins the class name, the class loader that
 * loaded it, and a note that a container loader was expected. Because the constructor throws, no
 * instance can be built through it. The overriding bodies only keep the class usable as a type
 * matching the AbstractDeserializer signatures.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractDeserializer;
import java.io.IOException;

public class ObjectDeserializer extends AbstractDeserializer
{
    /**
     * The Class argument is ignored and construction fails before any field is set, so the failure
     * surfaces where a deserializer is created, not where data is read.
     */
    public ObjectDeserializer(Class<?> cl) {
        // getClassLoader() is evaluated at throw time, so the message reports the loader actually
        // used. When the bootstrap loader defined the class it returns null, which string
        // concatenation prints as the text null.
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class<?> getType() {
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readObject(AbstractHessianInput in) throws IOException {
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readObject(AbstractHessianInput in, Object[] fields) throws IOException {
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readList(AbstractHessianInput in, int length) throws IOException {
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object readLengthList(AbstractHessianInput in, int length) throws IOException {
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString()
    {
        // Even toString throws, so printing an instance in a log line raises the same exception
        // instead of returning text.
        throw new RuntimeException(ObjectDeserializer.class.getName()
                + " was loaded by " + ObjectDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
