/*
 * Each method here throws a RuntimeException instead of doing work: the singleton lookup, the
 * enabled-flag getter and setter, and the nested worker's run. Each message embeds the class
 * loader of the class it belongs to, so the failure shows which loader picked up this class. No
 * state is kept and no declared method returns normally, so callers never get an instance or a
 * flag value from it.
 */
package com.taobao.hsf.heartbeat;

public class QosHeartBeatTask {
    /**
     * Never returns an instance, so callers fail at the lookup itself rather than later when they
     * use the task.
     */
    public static QosHeartBeatTask getInstance() {
        throw new RuntimeException(
                "com.taobao.hsf.heartbeat.QosHeartBeatTask was loaded by " + QosHeartBeatTask.class.getClassLoader()
                        + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * No flag value is ever returned, so code that checks the flag before scheduling heartbeats
     * fails at the check.
     */
    public static boolean isQosHeartBeatEnabled() {
        throw new RuntimeException(
                "com.taobao.hsf.heartbeat.QosHeartBeatTask was loaded by " + QosHeartBeatTask.class.getClassLoader()
                        + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The argument is never read; the call throws whether enable is true or false, and no flag
     * changes.
     */
    public static void setQosHeartBeatEnabled(boolean enable) {
        throw new RuntimeException(
                "com.taobao.hsf.heartbeat.QosHeartBeatTask was loaded by " + QosHeartBeatTask.class.getClassLoader()
                        + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * A non-static inner class, so each worker is tied to an enclosing QosHeartBeatTask instance.
     * Its run reports the loader of HeartBeatWorker itself, not the loader of the outer class.
     */
    class HeartBeatWorker implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException(
                "com.taobao.hsf.heartbeat.QosHeartBeatTask$HeartBeatWorker was loaded by " + HeartBeatWorker.class.getClassLoader() + ", "
                        + "it should be loaded by Pandora Container. Can not load this fake sdk class. " + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
