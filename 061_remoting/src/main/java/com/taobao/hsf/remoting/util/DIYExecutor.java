/*
 * Runs each submitted task right away on the calling thread, through one shared instance, with no
 * queue and no thread pool.
 */
package com.taobao.hsf.remoting.util;

import java.util.concurrent.Executor;

public class DIYExecutor implements Executor {

    private static final DIYExecutor instance = new DIYExecutor();

    public static DIYExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        task.run();

    }

}
