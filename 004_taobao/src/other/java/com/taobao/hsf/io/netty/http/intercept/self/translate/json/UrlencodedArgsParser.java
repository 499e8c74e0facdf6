/*
 * An ArgsParser whose constructor, extractArgs and type all throw a RuntimeException naming the
 * class loader that loaded it. Creating it, as a translator does when filling its parser map,
 * fails at once, so no form body is ever parsed by it.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.taobao.hsf.io.http.HttpRpcArguments;
import com.taobao.hsf.model.ProviderMethodModel;

import java.util.List;

public class UrlencodedArgsParser implements ArgsParser{
    /**
     * Construction throws, so no instance can be registered under its media type.
     */
    public UrlencodedArgsParser() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.UrlencodedArgsParser was loaded by " + UrlencodedArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public HttpRpcArguments extractArgs(byte[] rawParameters, List<ProviderMethodModel> methodModels) throws Exception{
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.UrlencodedArgsParser was loaded by " + UrlencodedArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String type() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.UrlencodedArgsParser was loaded by " + UrlencodedArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
