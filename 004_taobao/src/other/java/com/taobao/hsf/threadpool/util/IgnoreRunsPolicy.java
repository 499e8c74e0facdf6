/*
 * A rejection handler for ThreadPoolExecutor that cannot be used. Its constructor and its
 * rejection callback both throw a RuntimeException naming this class and the loader that loaded
 * it.
 */
package com.taobao.hsf.threadpool.util;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class IgnoreRunsPolicy implements RejectedExecutionHandler {
    public IgnoreRunsPolicy() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.IgnoreRunsPolicy was loaded by ")
                .append(IgnoreRunsPolicy.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * ThreadPoolExecutor calls this from execute on the submitting thread, so the exception would
     * surface in the caller of execute. Neither r nor e is read.
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.IgnoreRunsPolicy was loaded by ")
                .append(IgnoreRunsPolicy.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
