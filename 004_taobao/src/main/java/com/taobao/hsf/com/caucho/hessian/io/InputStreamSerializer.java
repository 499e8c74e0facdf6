/*
 * Extends Hessian's AbstractSerializer with a writeObject override. The constructor and
 * writeObject both throw a RuntimeException naming the class and its loader, so nothing is
 * written.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;

public class InputStreamSerializer extends AbstractSerializer {
    public InputStreamSerializer() {
        throw new RuntimeException(InputStreamSerializer.class.getName() + " was loaded by "
                                   + InputStreamSerializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither obj nor out is touched, so no bytes reach the output before the RuntimeException
     * escapes past IOException handlers.
     */
    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(InputStreamSerializer.class.getName() + " was loaded by "
                                   + InputStreamSerializer.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
