/*
 * Takes a Future<Object> in its constructor but throws there, with a message built from the class
 * name and its loader. Because of this, no instance can exist and getResponse is never reached
 * through normal construction.
 */
package com.taobao.hsf.tbremoting.invoke;

import com.taobao.hsf.exception.HSFException;

import java.util.concurrent.Future;

public class HSFFuture {

    public HSFFuture(Future<Object> future) {
        throw new RuntimeException(HSFFuture.class.getName() + " was loaded by " + HSFFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declares HSFException, InterruptedException and Throwable, yet only an unchecked
     * RuntimeException is thrown.
     */
    public Object getResponse(long timeoutMillis)
            throws HSFException, InterruptedException, Throwable {
        throw new RuntimeException(HSFFuture.class.getName() + " was loaded by " + HSFFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
