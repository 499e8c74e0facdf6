/*
 * Running this task always throws a RuntimeException. Its message pairs a fixed nested-class name,
 * given as a literal, with the loader that loaded this class.
 */
package com.taobao.hsf.ndi;

class ConsumerInitRunnable implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.ndi.SpringConsumerBeanNDI$1").append(" was loaded by ").append(ConsumerInitRunnable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
