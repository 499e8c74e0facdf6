/*
 * Subclasses JavaDeserializer, adds a public static DESER slot, and overrides isReadResolve and
 * resolve. The constructor and both overrides throw a RuntimeException naming this class and its
 * defining class loader.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.JavaDeserializer;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.AbstractHessianInput;

public class RemoteDeserializer extends JavaDeserializer
{
    /**
     * Static and non-final, so it defaults to null, and loading the class does not construct an
     * instance.
     */
    public static Deserializer DESER;

    public RemoteDeserializer() {
        // Java requires the super call first, so JavaDeserializer's constructor runs with two null
        // arguments before this throw. If that constructor rejects nulls, its exception surfaces
        // instead of this one.
        super(null, null);
        throw new RuntimeException(RemoteDeserializer.class.getName()
                + " was loaded by " + RemoteDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isReadResolve() {
        throw new RuntimeException(RemoteDeserializer.class.getName()
                + " was loaded by " + RemoteDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected Object resolve(AbstractHessianInput in, Object obj) throws Exception {
        throw new RuntimeException(RemoteDeserializer.class.getName()
                + " was loaded by " + RemoteDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
