/*
 * Runs as a task whose run method throws a RuntimeException as soon as it starts. The exception
 * message prints the class loader that loaded this class and names the container that must load it
 * instead.
 */
package com.taobao.hsf.io.netty.h2;

class UnaryServerCallListenerTask implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(("com.taobao.hsf.io.netty.h2.UnaryServerCallHandler$UnaryServerCallListener$1 was loaded by " + UnaryServerCallListenerTask.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution."));
    }
}
