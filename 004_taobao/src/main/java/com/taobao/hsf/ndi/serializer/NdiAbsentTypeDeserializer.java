/*
 * Hessian map deserializer whose constructor and readMap both throw a RuntimeException reporting
 * the class loader that loaded this class. Because the constructor throws, no instance is ever
 * returned to a caller.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractMapDeserializer;

import java.io.IOException;

public class NdiAbsentTypeDeserializer extends AbstractMapDeserializer
{

    public NdiAbsentTypeDeserializer(String absentType)
    {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.NdiAbsentTypeDeserializer was loaded by "
                        + NdiAbsentTypeDeserializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw IOException, but the error raised is an unchecked RuntimeException, so
     * IOException handlers around readMap do not catch it.
     */
    @Override
    public Object readMap(AbstractHessianInput input) throws IOException
    {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.NdiAbsentTypeDeserializer was loaded by "
                        + NdiAbsentTypeDeserializer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
