/*
 * A Runnable whose run always throws a RuntimeException naming this class and its loader. Passed
 * to an executor's submit, that exception is held in the returned Future rather than thrown to the
 * caller.
 */
package com.taobao.hsf.threadpool.util;

class IgnoreRunsPolicy$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.threadpool.util.IgnoreRunsPolicy$1 was loaded by ")
                .append(IgnoreRunsPolicy$1.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
