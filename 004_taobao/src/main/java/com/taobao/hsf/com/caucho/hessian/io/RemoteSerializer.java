/*
 * Declares a Hessian serializer whose constructor and writeObject both throw a RuntimeException
 * naming this class and the class loader that loaded it. Creating one fails, and no output is ever
 * written.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class RemoteSerializer extends AbstractSerializer
{
    public RemoteSerializer() {
        throw new RuntimeException(RemoteSerializer.class.getName()
                + " was loaded by " + RemoteSerializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        throw new RuntimeException(RemoteSerializer.class.getName()
                + " was loaded by " + RemoteSerializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
