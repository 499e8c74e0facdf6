/*
 * Implements the Serialization interface that pairs a content type with ObjectOutput and
 * ObjectInput factories for streams, but the constructor and all four instance methods throw a
 * RuntimeException whose message names the class and its class loader. Because the constructor
 * throws, no instance is produced through new. The static constant ID is the only member that can
 * be read without an exception.
 */
package com.alibaba.dubbo.common.serialize.support.hessian;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.ObjectInput;
import com.alibaba.dubbo.common.serialize.ObjectOutput;
import com.alibaba.dubbo.common.serialize.Serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Hessian2Serialization
    implements Serialization
{

    /**
     * The message includes whatever getClassLoader returns, and it shows null for the bootstrap
     * loader. This lets the output say which loader picked up the class.
     */
    public Hessian2Serialization() {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2Serialization was loaded by ")).append(Hessian2Serialization.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No content-type id is returned from here. Callers get the exception, not the value of ID.
     */
    public byte getContentTypeId()
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2Serialization was loaded by ")).append(Hessian2Serialization.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getContentType()
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2Serialization was loaded by ")).append(Hessian2Serialization.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The url and outputStream arguments are ignored, and no ObjectOutput is created, so null
     * arguments throw the same way.
     */
    public ObjectOutput serialize(URL url, OutputStream outputStream)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2Serialization was loaded by ")).append(Hessian2Serialization.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This mirrors serialize: no ObjectInput is built, and the url and inputStream values play no
     * part.
     */
    public ObjectInput deserialize(URL url, InputStream inputStream)
        throws IOException
    {
        throw new RuntimeException((new StringBuilder("com.alibaba.dubbo.common.serialize.support.hessian.Hessian2Serialization was loaded by ")).append(Hessian2Serialization.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * ID is a compile-time constant, so javac inlines the value 2 into code that reads
     * Hessian2Serialization.ID. Such reads do not initialize the class and never run the throwing
     * constructor.
     */
    public static final byte ID = 2;

}
