/*
 * Implements the ObjectInput read interface over an InputStream, but the constructor and every
 * read method throw a RuntimeException instead of decoding anything. Each message is built the
 * same way: the fully qualified class name, then the class loader that loaded this class, then
 * text saying a specific container must load the class. No field holds the stream, and no state is
 * shared between methods. Because the constructor itself throws, a plain new never returns an
 * instance, so the read methods are never reached through normal construction.
 */
package com.alibaba.dubbo.common.serialize.support.hessian;

import com.alibaba.dubbo.common.serialize.ObjectInput;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public class Hessian2ObjectInput
    implements ObjectInput
{

    /**
     * The inputStream argument is never read or stored. The throw comes first, so a null stream
     * gets the same RuntimeException rather than a NullPointerException. The loader is appended
     * through StringBuilder.append(Object), which uses String.valueOf, so a class loaded by the
     * bootstrap loader shows as null in the message.
     */
    public Hessian2ObjectInput(InputStream inputStream) {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The method declares IOException, but the RuntimeException it throws is unchecked. A caller
     * that wraps reads in a catch for IOException alone will not intercept it, and it keeps
     * propagating up the stack.
     */
    public boolean readBool()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No byte is consumed before the throw, and no value is returned, not even a default such as
     * zero.
     */
    public byte readByte()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public short readShort()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public int readInt()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * All primitive reads, from bool through double, behave the same way. The return type only
     * satisfies the interface, and no value of that type is ever produced.
     */
    public long readLong()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public float readFloat()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public double readDouble()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No array comes back, neither an empty one nor null, so a caller cannot test the result for
     * emptiness. The exception is the only outcome.
     */
    public byte[] readBytes()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The message is rebuilt on every call, so each call allocates a new StringBuilder and a new
     * exception object.
     */
    public String readUTF()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The untyped read gives the same result as the typed overloads below: the RuntimeException,
     * never an object or null.
     */
    public Object readObject()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both arguments are ignored, so a null tClass or a null type reaches the same throw. The
     * declared ClassNotFoundException is never raised, because no class lookup happens.
     */
    public <T> T readObject(Class<T> tClass, Type type)
        throws IOException, ClassNotFoundException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As in the two-argument form, the Class argument goes unused. Only the RuntimeException can
     * come out, never ClassNotFoundException.
     */
    public <T> T readObject(Class<T> tClass)
        throws IOException, ClassNotFoundException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectInput was loaded by ")).append(Hessian2ObjectInput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
