/*
 * Implements the ObjectOutput write interface over an OutputStream, but the constructor and every
 * write and flush method throw a RuntimeException instead of encoding data. The message is
 * assembled like the input side's: the fully qualified class name, the class loader that loaded
 * this class, and text saying a specific container must load it. No field keeps the stream or a
 * buffer, so calls share no state and their order makes no difference. Because construction
 * throws, a plain new never yields an instance whose write methods could be called.
 */
package com.alibaba.dubbo.common.serialize.support.hessian;

import com.alibaba.dubbo.common.serialize.ObjectOutput;

import java.io.IOException;
import java.io.OutputStream;

public class Hessian2ObjectOutput
    implements ObjectOutput
{

    /**
     * The outputStream argument is neither stored nor touched, so a null stream raises this
     * RuntimeException rather than a NullPointerException. If the loader is the bootstrap loader,
     * the message shows it as null, because append(Object) goes through String.valueOf.
     */
    public Hessian2ObjectOutput(OutputStream outputStream) {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * IOException is declared but never thrown. The unchecked RuntimeException escapes any handler
     * that catches only IOException.
     */
    public void writeBool(boolean flag)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing reaches any stream before the throw, so a partially written record cannot result
     * from calling this.
     */
    public void writeByte(byte value)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeShort(short value)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Every primitive write, from bool through double, ignores its argument. Values such as zero,
     * negatives or the extremes of the range all lead to the identical exception.
     */
    public void writeInt(int i)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeLong(long l)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeFloat(float f)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeDouble(double d)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null or empty array throws the same RuntimeException, because the argument is never
     * inspected.
     */
    public void writeBytes(byte[] bytes)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No bounds check runs on offset or length. For example, a null array with offset -1 and
     * length 5 gives this RuntimeException, not an IndexOutOfBoundsException or a
     * NullPointerException.
     */
    public void writeBytes(byte[] bytes, int offset, int length)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null string and an empty string are treated alike, since the throw precedes any use of s.
     */
    public void writeUTF(String s)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The object is not examined, so null, a non-serializable type or a cyclic graph all end in
     * the same exception.
     */
    public void writeObject(Object obj)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No buffer exists to flush, and calling this after the write methods changes nothing, because
     * each call throws independently.
     */
    public void flushBuffer()
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2ObjectOutput was loaded by ")).append(Hessian2ObjectOutput.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
