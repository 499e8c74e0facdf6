/*
 * Holds a static getMethodModel, which takes argument JSON texts and a service's method models and
 * declares ClassNotFoundException. That method and the constructor both throw a RuntimeException
 * naming the class loader, so neither an instance nor a lookup result is ever produced.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.taobao.hsf.model.ProviderMethodModel;

import java.util.List;

public class MethodUtil {
    public MethodUtil() {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.MethodUtil was loaded by " + MethodUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Being static, this can be called without the throwing constructor, yet every call still
     * throws.
     */
    public static ProviderMethodModel getMethodModel(String[] parameterJsons, List<ProviderMethodModel> methodModels) throws ClassNotFoundException {
        throw new RuntimeException("com.taobao.hsf.io.netty.http.intercept.self.translate.json.MethodUtil was loaded by " + MethodUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
