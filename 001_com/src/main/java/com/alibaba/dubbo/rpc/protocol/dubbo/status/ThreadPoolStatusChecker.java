/*
 * Activated status checker with the same shape as the server checker. Both the constructor and
 * check() throw a RuntimeException that names the loading class loader, so no thread pool Status
 * is ever produced.
 */
package com.alibaba.dubbo.rpc.protocol.dubbo.status;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.common.status.Status;
import com.alibaba.dubbo.common.status.StatusChecker;

@Activate
public class ThreadPoolStatusChecker implements StatusChecker {

    /**
     * The exception is raised when the object is created, so a framework that collects every
     * activated checker fails as soon as it reaches this one.
     */
    public ThreadPoolStatusChecker() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ThreadPoolStatusChecker was loaded by " +
                ThreadPoolStatusChecker.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unreachable on an instance because the constructor throws. If called, it throws rather than
     * returning a Status.
     */
    @Override
    public Status check() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ThreadPoolStatusChecker was loaded by " +
                ThreadPoolStatusChecker.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
