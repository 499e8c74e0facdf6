/*
 * Activated status checker whose constructor and check() each throw a RuntimeException naming the
 * class loader of the class. As a result, no instance is ever built and no Status is ever
 * reported.
 */
package com.alibaba.dubbo.rpc.protocol.dubbo.status;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.common.status.Status;
import com.alibaba.dubbo.common.status.StatusChecker;

@Activate
public class ServerStatusChecker implements StatusChecker {

    /**
     * Throwing here stops any extension loader from creating the checker, so check() is never
     * reached on an instance.
     */
    public ServerStatusChecker() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerStatusChecker was loaded by " +
                ServerStatusChecker.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no Status, not even null. It throws the same loader message as the constructor.
     */
    @Override
    public Status check() {
        throw new RuntimeException("com.alibaba.dubbo.rpc.protocol.dubbo.status.ServerStatusChecker was loaded by " +
                ServerStatusChecker.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
