/*
 * Runnable whose run always throws a RuntimeException carrying this class's name and the class
 * loader that loaded it, so any thread or executor running it fails at once.
 */
package com.taobao.hsf.grouping.component;

class GroupingProtocolInterceptor$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor$1 was loaded by ").append(GroupingProtocolInterceptor$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
