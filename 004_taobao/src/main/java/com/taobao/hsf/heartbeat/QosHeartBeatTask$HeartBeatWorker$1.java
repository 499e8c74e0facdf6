/*
 * A Runnable whose run always throws a RuntimeException that reports which class loader loaded it.
 * Any executor or thread that runs it ends that task with this exception.
 */
package com.taobao.hsf.heartbeat;

class QosHeartBeatTask$HeartBeatWorker$1 implements Runnable {
    
    @Override
    public void run() {
        throw new RuntimeException("com.taobao.hsf.heartbeat.QosHeartBeatTask$HeartBeatWorker$1 was loaded by " + QosHeartBeatTask$HeartBeatWorker$1.class.getClassLoader() + ", " + 
                "it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to "+"http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
                
    }
}
