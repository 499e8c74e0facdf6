/*
 * Package-private Runnable whose run method throws a RuntimeException naming this class and its
 * loader, so scheduling it only surfaces that loading error.
 */
package com.taobao.hsf2dubbo.registry.internal;

class RemoteRegistry$1 implements Runnable {
    @Override
    public void run() {
        throw new RuntimeException(RemoteRegistry$1.class.getName() + " was loaded by " + RemoteRegistry$1.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
