/*
 * An ArgsParser whose constructor, extractArgs and type all throw a RuntimeException naming the
 * class loader that loaded it. A translator that builds its parsers in its constructor, as
 * JsonTranslator does, fails when it constructs this one, before any request is read.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.taobao.hsf.io.http.HttpRpcArguments;
import com.taobao.hsf.model.ProviderMethodModel;

import java.util.List;

public class JsonArgsParser implements ArgsParser {
    /**
     * Construction throws, so this parser can never be put in a parser map under its type.
     */
    public JsonArgsParser() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonArgsParser was loaded by " + JsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public HttpRpcArguments extractArgs(byte[] rawParameters, List<ProviderMethodModel> methodModels) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonArgsParser was loaded by " + JsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String type() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonArgsParser was loaded by " + JsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
