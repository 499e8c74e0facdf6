/*
 * Declares a response that holds an answer, a Charset and a keep-alive flag, but the constructor
 * and every accessor throw a RuntimeException right after any super() call. So no response is
 * created and none of these values is ever kept. The message reports which class loader loaded the
 * class.
 */
package com.taobao.hsf.remoting;

import java.nio.charset.Charset;

public class InterceptedResponse {

    /**
     * Only a no-argument constructor exists, and it throws, so no InterceptedResponse instance can
     * reach the accessors below.
     */
    public InterceptedResponse() {
        super();
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InterceptedAnswer getAnswer() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setAnswer throws before assigning, so any answer passed in is dropped with the exception.
     */
    public void setAnswer(InterceptedAnswer answer) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Charset import serves only this getter and its setter. Both throw, so no default
     * encoding is ever supplied for the answer body.
     */
    public Charset getCharset() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setCharset(Charset charset) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isKeepAlive is declared to return a boolean but throws instead, so callers get neither a
     * real value nor the false default.
     */
    public boolean isKeepAlive() {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setKeepAlive(boolean keepAlive) {
        throw new RuntimeException("com.taobao.hsf.remoting.InterceptedResponse was loaded by " + InterceptedResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
