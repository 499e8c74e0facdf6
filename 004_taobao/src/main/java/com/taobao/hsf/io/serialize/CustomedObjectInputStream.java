package com.taobao.hsf.io.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Java deserialization that resolves classes through a given class loader (the application's)
 * before the default lookup.
 */
public class CustomedObjectInputStream extends ObjectInputStream {

    private final ClassLoader targetClassLoader;

    public CustomedObjectInputStream(InputStream in, ClassLoader targetClassLoader) throws IOException {
        super(in);
        this.targetClassLoader = targetClassLoader;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        if (targetClassLoader != null) {
            try {
                return Class.forName(desc.getName(), false, targetClassLoader);
            } catch (ClassNotFoundException e) {
                // primitives and classes the loader cannot see: the default lookup
            }
        }
        return super.resolveClass(desc);
    }
}
