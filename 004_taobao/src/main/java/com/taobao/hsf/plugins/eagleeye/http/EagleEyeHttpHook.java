/*
 * Implements the HSFHttpInterceptHook callbacks with code that refuses to run. The constructor and
 * each of the three hooks throw a RuntimeException whose message names this class, the class
 * loader that loaded it, and the container expected to load it instead. No state is kept and no
 * call order matters, because every entry point fails the same way.
 */
package com.taobao.hsf.plugins.eagleeye.http;

import com.taobao.hsf.io.http.HSFHttpInterceptHook;
import com.taobao.hsf.io.http.InterceptContext;

public class EagleEyeHttpHook implements HSFHttpInterceptHook {

    /**
     * Throwing here stops any instance from being built, so the hook can't be registered through
     * plain construction. The loader text comes from getClassLoader, which appears as "null" for
     * the bootstrap loader.
     */
    public EagleEyeHttpHook(){
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.http.EagleEyeHttpHook was loaded by ")
            .append(EagleEyeHttpHook.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * The context is never read: no request is inspected or changed before the exception.
     */
    @Override
    public void beforeProcess(InterceptContext context) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.http.EagleEyeHttpHook was loaded by ")
            .append(EagleEyeHttpHook.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like beforeProcess, this builds its message anew on each call.
     */
    @Override
    public void beforeFlush(InterceptContext context) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.http.EagleEyeHttpHook was loaded by ")
            .append(EagleEyeHttpHook.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The last of the three callbacks ends the same way, so no flush step is observed either.
     */
    @Override
    public void afterFlush(InterceptContext context) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.http.EagleEyeHttpHook was loaded by ")
            .append(EagleEyeHttpHook.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
