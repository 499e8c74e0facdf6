/*
 * An ArgsParser whose constructor, extractArgs and type all throw a RuntimeException naming the
 * class loader that loaded it, so it can never be built or registered under a Content-Type. The
 * nested HttpRequestMethodLocator implements fastjson's MethodLocator. Being a static class with
 * an implicit constructor, it can be created on its own, but every findMethod call on it throws
 * the same way.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.alibaba.fastjson.support.hsf.MethodLocator;
import com.taobao.hsf.io.http.HttpRpcArguments;
import com.taobao.hsf.model.ProviderMethodModel;

import java.lang.reflect.Method;
import java.util.List;

public class FastJsonArgsParser implements ArgsParser {
    /**
     * Construction always throws, so no parser map can hold an instance of this class.
     */
    public FastJsonArgsParser() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.FastJsonArgsParser was loaded by " + FastJsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public HttpRpcArguments extractArgs(byte[] rawParameters, List<ProviderMethodModel> methodModels) throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.FastJsonArgsParser was loaded by " + FastJsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String type() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.FastJsonArgsParser was loaded by " + FastJsonArgsParser.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This has no explicit constructor, so creating it succeeds. Only findMethod fails.
     */
    static class HttpRequestMethodLocator implements MethodLocator {


        @Override
        public Method findMethod(String[] parameterJsons) {
            throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.FastJsonArgsParser$HttpRequestMethodLocator was loaded by " + HttpRequestMethodLocator.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
