/*
 * ObjectInputStream subclass whose constructor and both class-resolution hooks throw a
 * RuntimeException naming the loader of this class, so deserialization through it stops at
 * construction.
 */
package com.taobao.hsf.io.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class CustomedObjectInputStream extends ObjectInputStream {

    /**
     * No super(in) call is written, so Java runs ObjectInputStream's protected no-argument
     * constructor before the throw; neither the stream nor the loader argument is stored.
     */
    public CustomedObjectInputStream(InputStream in, ClassLoader targetClassLoader) throws IOException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.CustomedObjectInputStream was loaded by " + CustomedObjectInputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * ObjectInputStream calls this hook for each class descriptor it reads; the trailing return
     * exists only because Java does not treat if (true) as always taken when checking that a
     * method returns.
     */
    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.CustomedObjectInputStream was loaded by " + CustomedObjectInputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return super.resolveClass(desc);
    }

    /**
     * Called for dynamic proxy descriptors; throws the same way as resolveClass.
     */
    @Override
    protected Class<?> resolveProxyClass(String[] interfaces)
            throws IOException, ClassNotFoundException {
        if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.CustomedObjectInputStream was loaded by " + CustomedObjectInputStream.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return super.resolveProxyClass(interfaces);
    }


}
