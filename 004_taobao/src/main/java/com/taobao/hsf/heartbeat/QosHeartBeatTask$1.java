/*
 * A ThreadFactory whose newThread never returns a thread. Each call throws a RuntimeException that
 * names the class loader that loaded this class, so no thread is ever made through this factory.
 */
package com.taobao.hsf.heartbeat;

import java.util.concurrent.ThreadFactory;

class QosHeartBeatTask$1 implements ThreadFactory {
    
    @Override
    public Thread newThread(Runnable r) {
        throw new RuntimeException("com.taobao.hsf.heartbeat.QosHeartBeatTask$1 was loaded by "
                + QosHeartBeatTask$1.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
