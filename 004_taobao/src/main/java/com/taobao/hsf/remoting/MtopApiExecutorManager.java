/*
 * Declares a static API around a map from names to Executor objects, but every constructor and
 * method throws a RuntimeException at once, so no call ever returns or changes any state. The
 * message names the class loader that loaded the class and the container that should have loaded
 * it.
 */
package com.taobao.hsf.remoting;

import java.util.Map;
import java.util.concurrent.Executor;

public class MtopApiExecutorManager {

    /**
     * super() completes before the throw, yet the new expression fails, so no instance ever
     * reaches a caller.
     */
    public MtopApiExecutorManager() {
        super();
        // If getClassLoader() returns null, string concatenation writes the text null rather than
        // failing.
        throw new RuntimeException("com.taobao.hsf.remoting.MtopApiExecutorManager was loaded by " + MtopApiExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, Executor> getMtopApiExecutorMap() {
        throw new RuntimeException("com.taobao.hsf.remoting.MtopApiExecutorManager was loaded by " + MtopApiExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With no static initializer, loading the class succeeds and only calls fail, so a map passed
     * here is never stored and no later get sees it.
     */
    public static void setMtopApiExecutorMap(Map<String, Executor> mtopApiExecutorMap) {
        throw new RuntimeException("com.taobao.hsf.remoting.MtopApiExecutorManager was loaded by " + MtopApiExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Executor getMtopApiExecutor(String mtopApiName) {
        throw new RuntimeException("com.taobao.hsf.remoting.MtopApiExecutorManager was loaded by " + MtopApiExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Executor putMtopApiExecutor(String mtopApiName, Executor executor) {
        throw new RuntimeException("com.taobao.hsf.remoting.MtopApiExecutorManager was loaded by " + MtopApiExecutorManager.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
