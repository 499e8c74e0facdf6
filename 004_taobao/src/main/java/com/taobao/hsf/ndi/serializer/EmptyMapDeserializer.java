/*
 * Hessian map deserializer whose constructor and every method throw a RuntimeException that names
 * the class loader of this class and says a container loader was expected. Because the constructor
 * throws, no instance exists on which getType or readMap could be reached.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianInput;
import com.caucho.hessian.io.AbstractMapDeserializer;

import java.io.IOException;

public class EmptyMapDeserializer extends AbstractMapDeserializer {

    public EmptyMapDeserializer(Class<?> type) {
        // The loader is concatenated into the message, so a null loader, which is what the
        // bootstrap loader reports, prints as null.
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.EmptyMapDeserializer was loaded by " + EmptyMapDeserializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Class<?> getType() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.EmptyMapDeserializer was loaded by " + EmptyMapDeserializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The thrown RuntimeException is unchecked, so a caller that catches only IOException will not
     * stop it.
     */
    public Object readMap(AbstractHessianInput in) throws IOException {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.serializer.EmptyMapDeserializer was loaded by " + EmptyMapDeserializer.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
