/*
 * A deprecated Translator whose constructor and both translate methods throw a RuntimeException
 * naming the class loader that loaded the class. One method would map an HTTP request to an
 * HSFRequest, and the other would map a biz response to bytes. Because construction always throws,
 * no instance can be made, so any code that tries to build one fails there.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpRequest;

@Deprecated
public class ByteStreamTranslator implements Translator {

    /**
     * This throws before any state exists, and that is the only way the class can be entered.
     */
    public ByteStreamTranslator() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.ByteStreamTranslator was loaded by " + ByteStreamTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public HSFRequest translate(HSFHttpRequest httpRequest) {
        // This cannot be reached through an instance, since the constructor throws. It is present
        // to implement Translator.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.ByteStreamTranslator was loaded by " + ByteStreamTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] translate(HSFBizResponse response) {
        // The byte-returning overload throws the same way, so no response body is ever produced by
        // this class.
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.ByteStreamTranslator was loaded by " + ByteStreamTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
