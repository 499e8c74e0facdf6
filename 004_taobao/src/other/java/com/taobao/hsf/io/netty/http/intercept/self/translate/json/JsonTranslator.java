/*
 * A Translator whose constructor and both translate methods throw a RuntimeException naming the
 * class loader that loaded the class. One method would map an HTTP request to an HSFRequest, and
 * the other would map a biz response to bytes. Construction always throws, so an interceptor that
 * creates one as a field initializer fails while being built.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.io.netty.http.intercept.self.translate.Translator;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpRequest;

public class JsonTranslator implements Translator {
    /**
     * Throws before any parser map could be filled.
     */
    public JsonTranslator() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonTranslator was loaded by " + JsonTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public HSFRequest translate(HSFHttpRequest httpRequest) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonTranslator was loaded by " + JsonTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte[] translate(HSFBizResponse response) {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonTranslator was loaded by " + JsonTranslator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
