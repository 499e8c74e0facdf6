/*
 * A package-private Runnable whose run only throws a RuntimeException naming the loader that
 * defined this class. It has no state and no other members.
 */
package com.taobao.hsf.unit.service.impl;

class UnitServiceRunnable implements Runnable {
    public void run() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl$1 was loaded by ").append(UnitServiceRunnable.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
