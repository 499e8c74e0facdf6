/*
 * Implements the thread pool service interface so that any use fails at once. The constructor and
 * every overridden method throw a RuntimeException whose message names this class, the class
 * loader that actually loaded it, and the container expected to load it instead. No executor, list
 * or pool info is ever produced, and no state is kept. Each throw builds its message anew, so the
 * loader printed is the one that loaded this class at the moment of the call.
 */
package com.taobao.hsf.threadpool.impl;

import com.taobao.hsf.threadpool.ExecutorManager;
import com.taobao.hsf.threadpool.ThreadPoolInfo;
import com.taobao.hsf.threadpool.ThreadPoolService;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolServiceImpl implements ThreadPoolService {

    /**
     * Because construction throws, a plain new never yields an instance, so the failure shows up
     * where the service is first created rather than where it is first used.
     */
    public ThreadPoolServiceImpl() {
        // Appending the loader relies on its toString, so the message shows whatever description
        // that loader gives of itself.
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No manager is returned, so a caller that chains calls on the result fails here before any of
     * them run.
     */
    @Override
    public ExecutorManager getExecutorManager() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The exception is unchecked, so it passes through callers that declare nothing and reaches
     * whoever first catches RuntimeException.
     */
    @Override
    public Executor callbackExecutor() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws before any Executor exists, so code that would pass callbacks to the result never
     * gets that far.
     */
    @Override
    public Executor internalCallbackExecutor() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Each call throws, so repeated calls fail the same way and no scheduled task is ever queued.
     */
    @Override
    public ScheduledExecutorService nextScheduledExecutor() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Same failure as nextScheduledExecutor: the declared return type is never produced, so
     * nothing can be scheduled on it.
     */
    @Override
    public ScheduledExecutorService nextExportReferExecutor() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws instead of returning an Executor, so the interface's return type is met only in the
     * signature.
     */
    @Override
    public Executor getHttpNotifierExecutor() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No list is built, not even an empty one, so a caller iterating the result fails at this call
     * rather than seeing zero schedulers.
     */
    @Override
    public List<ScheduledExecutorService> listScheduledExecutors() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * uniqueName is never read, so null, empty or unknown names all fail the same way.
     */
    @Override
    public ThreadPoolInfo getBizThreadPoolInfo(String uniqueName) {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Takes no argument and throws just as the lookup by name does.
     */
    @Override
    public ThreadPoolInfo getDefaultBizThreadPoolInfo() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No list of names comes back, empty or otherwise, because the call throws like every other
     * member.
     */
    @Override
    public List<String> ownThreadPoolServiceUniqueNames() {
        throw new RuntimeException(new StringBuilder().append(
                "com.taobao.hsf.threadpool.impl.ThreadPoolServiceImpl was loaded by ")
                .append(ThreadPoolServiceImpl.class.getClassLoader())
                .append(
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
