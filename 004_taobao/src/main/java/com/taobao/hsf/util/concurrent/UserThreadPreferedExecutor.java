/*
 * Declares an Executor whose constructor and every method, including execute, throw a
 * RuntimeException. The message names the class, the class loader that loaded it, and the
 * container loader it expects. No instance can be created, so the executor passed in is never kept
 * and no task is ever queued or run.
 */
package com.taobao.hsf.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class UserThreadPreferedExecutor implements Executor {

    /**
     * The argument is not read, because the error is raised before any field could be set.
     */
    public UserThreadPreferedExecutor(Executor executor){
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedExecutor was loaded by " +
                                   UserThreadPreferedExecutor.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * This method takes no arguments and returns nothing, so the exception is the only effect a
     * caller can observe.
     */
    public void activate() {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedExecutor was loaded by " +
                                   UserThreadPreferedExecutor.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * The no-argument form throws at once, with no attempt to run anything.
     */
    public void tryExecute() {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedExecutor was loaded by " +
                                   UserThreadPreferedExecutor.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * Although declared to return a long, it never returns a value. The timeout and unit are not
     * read, and no waiting happens before the throw.
     */
    public long tryExecute(long timeout, TimeUnit unit) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedExecutor was loaded by " +
                                   UserThreadPreferedExecutor.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }

    /**
     * As the Executor entry point, this makes any code that submits tasks to an instance fail at
     * submission time, and the command is never run.
     */
    @Override
    public void execute(Runnable command) {
        throw new RuntimeException("com.taobao.hsf.util.concurrent.UserThreadPreferedExecutor was loaded by " +
                                   UserThreadPreferedExecutor.class.getClassLoader() + ", it should be loaded by " +
                                   "Pandora Container. Can not load this fake sdk class. please refer to " +
                                   "http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq " +
                                   "for the solution.");
    }
}
